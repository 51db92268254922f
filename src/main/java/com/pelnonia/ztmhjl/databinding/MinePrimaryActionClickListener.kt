package com.pelnonia.ztmhjl.databinding

import android.view.View
import com.cookie.base.base.BaseMineFragment
import com.pelnonia.ztmhjl.module.fragment.mine.MineActions
import com.pelnonia.ztmhjl.module.fragment.mine.MineFragment

class MinePrimaryActionClickListener : View.OnClickListener {
    lateinit var fragment: MineFragment

    /**
     * Calls MineActions.open with the fragment and PRIMARY_ACTION. Secondary differs only in that constant.
     */
    override fun onClick(arg0: View?) {
        MineActions.open(fragment, BaseMineFragment.PRIMARY_ACTION)
    }

}

/*
 * Opens the secondary action for a MineFragment through MineActions, passing
 * BaseMineFragment.SECONDARY_ACTION to pick what opens.
 */
package com.pelnonia.ztmhjl.databinding

import android.view.View
import com.cookie.base.base.BaseMineFragment
import com.pelnonia.ztmhjl.module.fragment.mine.MineActions
import com.pelnonia.ztmhjl.module.fragment.mine.MineFragment

class MineSecondaryActionClickListener : View.OnClickListener {
    lateinit var fragment: MineFragment

    override fun onClick(arg0: View?) {
        // fragment is lateinit and must be assigned before the first click.
        MineActions.open(fragment, BaseMineFragment.SECONDARY_ACTION)
    }

}

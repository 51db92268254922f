/*
 * Holds a MineFragment reference, but onClick takes no action, so clicks bound to it change
 * nothing.
 */
package com.pelnonia.ztmhjl.databinding

import android.view.View
import com.pelnonia.ztmhjl.module.fragment.mine.MineFragment

class MineClickListener : View.OnClickListener {
    lateinit var fragment: MineFragment

    override fun onClick(arg0: View?) {
    }

}

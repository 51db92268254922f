/*
 * Ends the keyboard display screen by finishing its hosting activity when clicked.
 */
package com.pelnonia.ztmhjl.databinding

import android.view.View
import com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardShowFragment

class KeyboardCloseClickListener : View.OnClickListener {
    lateinit var fragment: KeyboardShowFragment

    override fun onClick(arg0: View?) {
        // Safe call: nothing happens if the fragment is detached.
        fragment.activity?.finish()
    }

}

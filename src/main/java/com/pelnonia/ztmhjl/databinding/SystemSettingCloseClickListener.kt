/*
 * Closes the system settings page by finishing the fragment's hosting activity when clicked.
 */
package com.pelnonia.ztmhjl.databinding

import android.view.View
import com.pelnonia.ztmhjl.module.fragment.keyboard.SystemSettingFragment

class SystemSettingCloseClickListener : View.OnClickListener {
    lateinit var fragment: SystemSettingFragment

    override fun onClick(arg0: View?) {
        // Does nothing if the fragment is no longer attached.
        fragment.activity?.finish()
    }

}

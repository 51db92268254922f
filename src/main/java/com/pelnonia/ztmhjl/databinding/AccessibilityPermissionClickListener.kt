/*
 * Sends the user to the system accessibility settings from the system-setting fragment, but only
 * while the view model reports the service as off.
 */
package com.pelnonia.ztmhjl.databinding

import android.content.Intent
import android.view.View
import com.pelnonia.ztmhjl.module.fragment.keyboard.SystemSettingFragment

class AccessibilityPermissionClickListener : View.OnClickListener {
    lateinit var fragment: SystemSettingFragment

    override fun onClick(arg0: View?) {
        val systemSettingViewModel = fragment.viewModel.value

        // Only an explicit false opens settings; a null or true value makes the click do nothing.
        if (systemSettingViewModel.serviceEnabled.value == false) {
            val open = Intent(android.provider.Settings.ACTION_ACCESSIBILITY_SETTINGS)
                .apply {
                    this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            // Request code 1001 is the same one the overlay permission listener uses.
            fragment.startActivityForResult(open, 1001)
        }
    }

}

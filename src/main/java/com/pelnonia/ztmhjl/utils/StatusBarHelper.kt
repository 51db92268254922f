/*
 * Picks, once per process, how this device switches status bar icons, and offers one setter for
 * each way. Callers read statusBarType and call the matching setter; each returns a Boolean, and
 * setLightMode always returns true.
 */
package com.pelnonia.ztmhjl.utils

import android.app.Activity
import android.os.Build
import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat
import com.qmuiteam.qmui.util.QMUIDeviceHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/**
 * Status bar look of full-screen pages: which way this device switches the status bar icons,
 * the switch for each way, and the translucent bar.
 */
object StatusBarHelper {
    /**
     * TYPE_DEFAULT is the result when none of the three ways below applies.
     */
    const val TYPE_DEFAULT = 0
    const val TYPE_MIUI = 2
    const val TYPE_FLYME = 3
    const val TYPE_ANDROID_M = 4

    /** How this device switches the status bar icons; found once, on first read. */
    val statusBarType: Int by lazy {
        // The vendor checks come first, so a MIUI or Flyme device on M or later still gets its own
        // type rather than TYPE_ANDROID_M.
        when {
            QMUIDeviceHelper.isMIUI() -> TYPE_MIUI
            QMUIDeviceHelper.isFlyme() -> TYPE_FLYME
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> TYPE_ANDROID_M
            else -> TYPE_DEFAULT
        }
    }

    /** [TYPE_MIUI]: light = dark icons on a light bar; false gives light icons. */
    fun setMiuiLightMode(window: Window, light: Boolean): Boolean =
        QMUIStatusBarHelper.MIUISetStatusBarLightMode(window, light)

    /** [TYPE_FLYME]: light = dark icons on a light bar; false gives light icons. */
    fun setFlymeLightMode(window: Window, light: Boolean): Boolean =
        QMUIStatusBarHelper.FlymeSetStatusBarLightMode(window, light)

    /** [TYPE_ANDROID_M]: light = dark icons on a light bar; false gives light icons. */
    fun setLightMode(window: Window, light: Boolean): Boolean {
        // The compat controller sets the light status bar appearance, covering both the older view
        // flags and the newer insets controller.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = light
        return true
    }

    /** Makes the status bar transparent and lays the content out under it. */
    fun translucent(activity: Activity) {
        QMUIStatusBarHelper.translucent(activity)
    }
}

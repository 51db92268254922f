/*
 * Turns a list item click into a launch of FragmentAttachActivity, naming the detail fragment to
 * show by a class name stored under "fragmentClass" in the intent extras. The keyboard branch puts
 * the clicked bean itself into the extras. The wallpaper branch puts no bean, only the clicked
 * position plus the list size, format and screen read from the list fragment's view model.
 */
package com.pelnonia.ztmhjl.module.fragment.keyboard

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.cookie.base.base.BaseVmFragment
import com.cookie.base.base.FragmentAttachActivity
import com.cookie.base.base.OnItemClickListener
import com.pelnonia.ztmhjl.data.bean.KeyboardBean
import com.pelnonia.ztmhjl.data.bean.SjbzBean
import com.pelnonia.ztmhjl.module.fragment.wallpaper.list.WallpaperListFragment
import util.ContextUtils

/** Opens the keyboard detail page (kind 0) or the wallpaper detail page (any other kind). */
class KeyboardItemClickListener(
    val fragment: BaseVmFragment<*>,
    val kind: Int
) : OnItemClickListener {
    /**
     * The kind must match both the fragment and the item type, because both are cast without
     * checks; a mismatch throws ClassCastException.
     */
    override fun onItemClick(rv: View, v: View, item: Any, position: Int) {
        if (kind == 0) {
            val bean = item as KeyboardBean
            val activity = (fragment as KeyboardListFragment).requireActivity()
            val bundle = bundleOf("INTENT_KEYBOARD_ITEM" to bean)
            val intent = Intent(ContextUtils.contextOf(activity), FragmentAttachActivity::class.java)
            // The class name is a plain string, so moving or renaming KeyboardDetailFragment means
            // changing it here too.
            bundle.putSerializable(
                "fragmentClass",
                "com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardDetailFragment"
            )
            intent.putExtras(bundle)
            activity.startActivity(intent, null)
        } else {
            val bean = item as SjbzBean
            val fragment = fragment as WallpaperListFragment

            // All three LiveData values must already be set, or the !! throws; with 20 loaded
            // items and the sixth tapped, total is 20 and position is 5.
            val size = fragment.getViewModel().list.value!!.size
            val format = fragment.getViewModel().format.value!!
            val screen = fragment.getViewModel().screen.value!!

            val bundle = bundleOf(
                "position" to position,
                "total" to size,
                "format" to format,
                "screen" to screen
            )
            val intent = Intent(ContextUtils.contextOf(fragment), FragmentAttachActivity::class.java)
            bundle.putSerializable(
                "fragmentClass",
                "com.pelnonia.ztmhjl.module.fragment.wallpaper.detail.WallpaperDetailFragment"
            )
            intent.putExtras(bundle)
            fragment.startActivity(intent, null)
        }
    }
}

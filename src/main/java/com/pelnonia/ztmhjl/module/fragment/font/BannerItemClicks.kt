/*
 * Calls the OnBannerListener stored inside a banner adapter from outside it, passing the data item
 * behind a page position and that position, just as a tap on the page would.
 */
package com.pelnonia.ztmhjl.module.fragment.font

import android.view.View
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnBannerListener

/**
 * Item clicks of a banner page, handed to the adapter's OnBannerListener.
 */
object BannerItemClicks {

    /**
     * Does what the banner adapter's own item click does: the listener gets the item at the real
     * position and that position.
     */
    @JvmStatic
    fun dispatch(adapter: BannerAdapter<*, *>, position: Int, v: View) {
        // mOnBannerListener is not public, so it is read by reflection; isAccessible lifts the
        // access check for this Field object only.
        val field = BannerAdapter::class.java.getDeclaredField("mOnBannerListener")
        field.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        val listener = field.get(adapter) as OnBannerListener<Any?>
        listener.OnBannerClick(adapter.getRealData(position), position)
    }
}

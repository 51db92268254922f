/*
 * Turns a banner click into an action chosen by kind: kind 0 starts FragmentAttachActivity from a
 * FontFragment owner with the banner position and the BannerFragment class name, while any other
 * kind hands a BannerAdapter owner, position and view to BannerItemClicks.dispatch.
 */
package com.pelnonia.ztmhjl.module.fragment.font

import android.content.Intent
import android.view.View
import com.cookie.base.base.FragmentAttachActivity
import com.youth.banner.adapter.BannerAdapter
import util.ContextUtils
import androidx.core.os.bundleOf

class BannerClickListener(private val owner: Any, private val position: Int, private val kind: Int) : View.OnClickListener {
  override fun onClick(v: View) {
    when(kind) {
      0 -> run {
        // One-based: position 0 is sent as 1.
        val position: Int = this.position + 1
        val fragment = owner as FontFragment
        val bundle = bundleOf("INTENT_BANNER_POSITION" to position)
        val intent = Intent(ContextUtils.contextOf(fragment), FragmentAttachActivity::class.java)
        bundle.putSerializable("fragmentClass", "com.pelnonia.ztmhjl.module.fragment.font.BannerFragment")
        intent.putExtras(bundle)
        fragment.startActivity(intent, null)
      }
    else -> BannerItemClicks.dispatch(owner as BannerAdapter<*, *>, position, v)
    }
  }
}

/*
 * Starts FragmentAttachActivity hosting the base library's PageFragment, and the "action" extra
 * tells it which of the Mine tab's text pages to show.
 */
package com.pelnonia.ztmhjl.module.fragment.mine

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.cookie.base.base.FragmentAttachActivity
import util.ContextUtils

/**
 * The Mine tab's text pages.
 */
object MineActions {

    /**
     * Opens the text page for [action] (BaseMineFragment.PRIMARY_ACTION or SECONDARY_ACTION).
     */
    @JvmStatic
    fun open(fragment: Fragment, action: String) {
        val intent = Intent(ContextUtils.contextOf(fragment), FragmentAttachActivity::class.java)
        val bundle = Bundle()
        // The host builds the fragment from this class name, so the string must match the
        // PageFragment class.
        bundle.putSerializable("fragmentClass", "com.cookie.base.page.PageFragment")
        bundle.putString("action", action)
        intent.putExtras(bundle)
        fragment.startActivity(intent)
    }
}

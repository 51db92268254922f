/*
 * Starts FragmentAttachActivity with a bundle that names FontDetailsFragment as the page to host
 * and carries the chosen FontBean, so the details page opens for that font.
 */
package com.pelnonia.ztmhjl.module.fragment.font.details

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.cookie.base.base.FragmentAttachActivity
import com.pelnonia.ztmhjl.data.bean.FontBean
import util.ContextUtils

/**
 * Opens the font details page for one font, hosted in FragmentAttachActivity.
 */
object FontDetailsNav {

    /**
     * The page reads the font from "INTENT_FONT_ITEM"; the host builds the fragment named under
     * "fragmentClass".
     */
    @JvmStatic
    fun open(fragment: Fragment, bean: FontBean) {
        // bundleOf picks the put method from the bean's runtime type and throws for a type a
        // Bundle cannot hold.
        val bundle = bundleOf("INTENT_FONT_ITEM" to bean)
        // The class name goes in as a String, which putSerializable accepts because String is
        // Serializable.
        bundle.putSerializable("fragmentClass", FontDetailsFragment::class.java.name)
        val intent = Intent(ContextUtils.contextOf(fragment), FragmentAttachActivity::class.java)
        intent.putExtras(bundle)
        fragment.startActivity(intent)
    }
}

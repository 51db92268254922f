package com.pelnonia.ztmhjl.databinding

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.cookie.base.base.FragmentAttachActivity
import com.pelnonia.ztmhjl.module.fragment.mine.MineFragment
import util.ContextUtils

class FeedbackClickListener : View.OnClickListener {
    lateinit var fragment: MineFragment

    /**
     * startActivity goes through the fragment, which must be attached. The context comes from
     * ContextUtils.
     */
    override fun onClick(arg0: View?) {
        val context = ContextUtils.contextOf(fragment)
        val intent = Intent(context, FragmentAttachActivity::class.java)
        val bundle = Bundle()
        // The hosting activity opens the page named by this class name
        bundle.putSerializable("fragmentClass", "com.cookie.base.page.FeedbackFragment")
        intent.putExtras(bundle)
        fragment.startActivity(intent, null)
    }

}

/*
 * Connects the platform's context-available event to the activity's inject hook; the activity
 * passed in must be a BaseActivity or the cast fails.
 */
package com.cookie.base.base

import android.app.Activity
import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener

/**
 * Runs the activity's [BaseActivity.inject] as soon as its context is available.
 * [kind] names the host: 0 FragmentAttachActivity, 1 splash, 2 main.
 */
class ContextAvailableListener(
    private val activity: Activity,
    val kind: Int
) : OnContextAvailableListener {

    override fun onContextAvailable(context: Context) {
        (activity as BaseActivity).inject()
    }
}

/*
 * Hooks one shared FragmentLifecycleCallbacks into each FragmentActivity from its creation to its
 * destruction. Every fragment view created there is checked against the watched classes.
 */
package com.cookie.base.ad

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Watches the fragments of every FragmentActivity (nested ones included) and hands each fragment
 * whose class is in [fragmentClasses] to [onAdFragment] once its view exists, so the
 * fragment's ads can be placed.
 */
class AdLifecycleCallbacks(
    private val fragmentClasses: Set<Class<*>>,
    private val onAdFragment: (Any?) -> Unit
) : Application.ActivityLifecycleCallbacks {

    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(
            fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?
        ) {
            // Only the exact class matches, so a subclass of a listed fragment is ignored. The
            // fragment is handed over again each time its view is recreated.
            if (f.javaClass in fragmentClasses) onAdFragment(f)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is FragmentActivity) {
            // Passing true registers recursively, so fragments nested in child fragment managers
            // are reported too.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is FragmentActivity) {
            // Unregistering on destroy drops the callback's link from that activity's fragment
            // manager.
            activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}

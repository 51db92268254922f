/*
 * Sets up the application by storing itself as a global context, registering an activity tracker,
 * and then registering ad lifecycle callbacks for chosen fragment classes. Native ad names are
 * mapped per fragment and the interstitial map is empty. The ad provider is fetched through the
 * lazy handle before the ad callbacks are registered.
 */
package com.pelnonia.ztmhjl

import android.content.Context
import app.di.ActivityTracker
import com.cookie.base.ad.AdLifecycleCallbacks
import com.pelnonia.ztmhjl.module.fragment.font.FontFragment
import com.pelnonia.ztmhjl.module.fragment.font.LifecycleCallback
import com.pelnonia.ztmhjl.module.fragment.mine.MineFragment
import dagger.hilt.android.HiltAndroidApp
import helper.AppHelper

@HiltAndroidApp
class App : Hilt_App() {
    /**
     * Must be assigned before adProvider() runs, or reading this lateinit throws.
     */
    lateinit var lazyDependency: dagger.Lazy<AppHelper>

    /** The app's ad provider, made on first call. */
    fun adProvider(): AppHelper = lazyDependency.get()

    override fun onCreate() {
        // Assigned before super.onCreate(), so appContext is already set while the superclass's
        // onCreate runs.
        appContext = this
        super.onCreate()
        val activityLifecycleCallbacks = ActivityTracker(1)
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        val interstitialConfig = emptyMap<Class<*>, String>()
        val nativeConfig = mapOf(
            FontFragment::class.java to "font_native", MineFragment::class.java to "mine_native"
        )

        // Fetches the ad provider before the ad callbacks for the listed fragments are registered
        adProvider()

        // The class set is the union of both maps' keys; with the interstitial map empty, it is
        // FontFragment and MineFragment.
        registerActivityLifecycleCallbacks(
            AdLifecycleCallbacks(
                interstitialConfig.keys + nativeConfig.keys,
                LifecycleCallback(2, nativeConfig, interstitialConfig)
            )
        )
    }

    companion object {
        /**
         * Reading this before App.onCreate assigns it throws UninitializedPropertyAccessException.
         */
        lateinit var appContext: Context

        const val DEFAULT_VALUE = 0
    }
}

/*
 * At creation, chooses between one splash ad and a fixed delay, and sends both outcomes into
 * leaveSplash.
 */
package com.cookie.base.base

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import ads.AdEventTracker
import com.cookie.base.config.ServiceConfig
import dagger.hilt.EntryPoints
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Splash screen: shows [getLayoutResId], plays the first enabled splash ad (index i of
 * [getAdUnitIds] is enabled when [isAdEnabled] says so) and then calls [navigateToMain] once.
 * With no ad enabled the splash stays for [SPLASH_DELAY_MS].
 */
abstract class BaseSplashActivity : BaseActivity() {

    /**
     * Resolved on first read, after the activity's component exists.
     */
    val serviceConfig: ServiceConfig by lazy {
        EntryPoints.get(this, BaseEntryPoint::class.java).serviceConfig()
    }

    private var navigated = false

    abstract fun getLayoutResId(): Int

    abstract fun navigateToMain()

    abstract fun isAdEnabled(index: Int): Boolean

    abstract fun getAdContainer(): ViewGroup

    abstract fun getAdUnitIds(): Array<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResId())
        val unitIds = getAdUnitIds()
        // Only the first enabled id is shown: with ids [a, b, c] and indexes 1 and 2 enabled, only
        // b is shown.
        val firstEnabled = unitIds.indices.firstOrNull { isAdEnabled(it) }
        if (firstEnabled != null) {
            AdEventTracker.showSplashAd(this, getAdContainer(), unitIds[firstEnabled]) { leaveSplash() }
        } else {
            // lifecycleScope cancels the delay if the activity is destroyed first, so no
            // navigation follows.
            lifecycleScope.launch {
                delay(SPLASH_DELAY_MS)
                leaveSplash()
            }
        }
    }

    private fun leaveSplash() {
        // Stops the ad callback and any second call from both navigating, so navigateToMain runs
        // at most once.
        if (navigated) return
        navigated = true
        navigateToMain()
    }

    companion object {
        const val SPLASH_DELAY_MS = 2000L
    }
}

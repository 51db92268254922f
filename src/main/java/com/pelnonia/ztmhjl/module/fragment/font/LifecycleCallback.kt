/*
 * Runs the next step after an ad or lifecycle event, with type deciding how owner, data and obj
 * are read. Types 0 and 1 take obj as whether the ad was watched; once the banner or font fragment
 * is resumed, they run that fragment's storage task for the font in data. Any other type treats
 * obj as a lifecycle owner and loads the native and interstitial ads that are mapped to its class.
 */
package com.pelnonia.ztmhjl.module.fragment.font

import ads.AdEventTracker
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.pelnonia.ztmhjl.data.bean.FontBean

/**
 * Callbacks for the font pages and for ad registration, chosen by [type].
 */
class LifecycleCallback(
    private val type: Int,
    private val owner: Any,
    private val data: Any
) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when (type) {
            0 -> {
                val watched = obj as Boolean
                (owner as BannerFragment).lifecycleScope.launchWhenResumed {
                    BannerStoragePermissionTask(
                        watched,
                        owner,
                        data as FontBean
                    )
                .execute() }
            }
            1 -> {
                val watched = obj as Boolean
                (owner as FontFragment).lifecycleScope.launchWhenResumed {
                    FontFragmentStoragePermissionTask(
                        watched,
                        owner,
                        data as FontBean
                    )
                .execute() }
            }
            else -> {
                val lifecycleOwner = obj as LifecycleOwner
                val nativeAdIds = owner as Map<Class<out LifecycleOwner>, String>
                // The lookup uses the exact runtime class, so a subclass of a mapped screen gets
                // no ad, and a missing key skips that ad.
                nativeAdIds[lifecycleOwner::class.java]?.let {
                    AdEventTracker.loadNativeAd(lifecycleOwner, it)
                }
                val interstitialAdIds = data as Map<Class<out LifecycleOwner>, String>
                interstitialAdIds[lifecycleOwner::class.java]?.let {
                    AdEventTracker.loadInterstitialAd(lifecycleOwner, it)
                }
            }
        }
    }

}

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

    /**
     * Types 0 and 1 expect a Boolean and an owner of the matching fragment class, or the cast
     * throws.
     */
    override fun invoke(obj: Any?) {
        when (type) {
            0 -> {
                // launchWhenResumed delays the task until the owner is resumed, so a result that
                // arrives while paused runs later.
                val hasPermission = obj as Boolean
                (owner as BannerFragment).lifecycleScope.launchWhenResumed {
                    BannerStoragePermissionTask(
                        hasPermission,
                        owner,
                        data as FontBean
                    )
                .execute() }
            }
            1 -> {
                val hasPermission = obj as Boolean
                (owner as FontFragment).lifecycleScope.launchWhenResumed {
                    FontFragmentStoragePermissionTask(
                        hasPermission,
                        owner,
                        data as FontBean
                    )
                .execute() }
            }
            else -> {
                // Both maps are keyed by exact runtime class, so subclasses don't match. A missing
                // key skips that ad.
                val lifecycleOwner = obj as LifecycleOwner
                val adIdMap1 = owner as Map<Class<out LifecycleOwner>, String>
                adIdMap1[lifecycleOwner::class.java]?.let {
                    AdEventTracker.loadNativeAd(lifecycleOwner, it)
                }
                val adIdMap2 = data as Map<Class<out LifecycleOwner>, String>
                adIdMap2[lifecycleOwner::class.java]?.let {
                    AdEventTracker.loadInterstitialAd(lifecycleOwner, it)
                }
            }
        }
    }

}

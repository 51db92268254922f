/*
 * Keeps two running counters per instance; the report methods only increment them and read neither
 * the context nor the ad info.
 */
package com.cookie.base.config

import android.content.Context
import com.anythink.core.api.ATAdInfo

/**
 * Counts the clicks and impressions reported for the native ads shown in [context].
 */
class AdConfig(val context: Context) {

    var clickCount = 0
        private set

    var impressionCount = 0
        private set

    fun reportClick(info: ATAdInfo) {
        clickCount++
    }

    companion object {
        @JvmStatic
        fun reportImpression(config: AdConfig, context: Context, info: ATAdInfo) {
            config.impressionCount++
        }
    }
}

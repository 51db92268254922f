// Stand-in for the ad SDKs' front (AnyThink / Pangle placements: splash, interstitial, native,
// rewarded video). No ad SDK exists on this host: nothing is shown and ad containers stay empty.
package ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicBoolean

object AdEventTracker {

    // What the next rewarded video answers; true ("watched") unless a test asked otherwise.
    private val nextReward = AtomicBoolean(true)

    /** Interstitial for [placement] over [activity]: nothing is shown. */
    @JvmStatic
    fun showAd(activity: Activity, placement: String) {
    }

    /** Interstitial for [placement] on a page: nothing is shown. */
    @JvmStatic
    fun loadIntentAd(fragment: Fragment, placement: String) {
    }

    /** Native ad for [placement] in [owner]'s ad container: nothing is loaded. */
    @JvmStatic
    fun loadNativeAd(owner: LifecycleOwner, placement: String) {
    }

    /** Interstitial for [placement] once [owner] shows: nothing is loaded. */
    @JvmStatic
    fun loadInterstitialAd(owner: LifecycleOwner, placement: String) {
    }

    /**
     * Rewarded video before an action: answers [onResult] once, on the main looper, with whether
     * the video counts as watched (true unless [answerNextReward] said otherwise for this call).
     */
    @JvmStatic
    fun showAdThen(fragment: Fragment, onResult: (Boolean) -> Any?) {
        val watched = nextReward.getAndSet(true)
        Handler(Looper.getMainLooper()).post { onResult(watched) }
    }

    /** Sets the answer of the next [showAdThen] call only. */
    @JvmStatic
    fun answerNextReward(watched: Boolean) {
        nextReward.set(watched)
    }

    /** Splash ad into [container]: nothing is shown, so [onFinished] runs at once. */
    @JvmStatic
    fun showSplashAd(activity: Activity, container: ViewGroup, placement: String, onFinished: () -> Unit) {
        onFinished()
    }
}

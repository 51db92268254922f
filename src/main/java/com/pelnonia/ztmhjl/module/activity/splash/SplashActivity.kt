/*
 * Gives the base splash class its layout, ad container, the two ad unit ids and the on/off key for
 * each ad slot, and the step that moves on to MainActivity. While the splash is showing, it also
 * fills a progress bar with small random steps.
 */
package com.pelnonia.ztmhjl.module.activity.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.lifecycleScope
import com.pelnonia.ztmhjl.R
import com.pelnonia.ztmhjl.module.activity.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import util.ContextUtils
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    override fun getLayoutResId(): Int = R.layout.activity_splash

    override fun navigateToMain() {
        startActivity(Intent(ContextUtils.contextOf(this), MainActivity::class.java))
        // finish removes the splash, so Back from the main screen does not return to it.
        finish() }

    /**
     * index picks "splash_ad" for 0 or "splash_ad2" for 1, so it must be 0 or 1.
     */
    override fun isAdEnabled(index: Int): Boolean = serviceConfig.isEnabled(arrayOf("splash_ad", "splash_ad2")[index])

    override fun getAdContainer(): ViewGroup = findViewById(R.id.ad_layout)!!

    /**
     * Two ids, the same count as the keys in isAdEnabled.
     */
    override fun getAdUnitIds() = arrayOf(
        "YOUR_SPLASH_PLACEMENT_ID_1", "YOUR_SPLASH_PLACEMENT_ID_2"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Advance the progress bar in small random steps while the splash is shown
        lifecycleScope.launch {
            val pb = findViewById<ProgressBar>(R.id.pb)
            // The loop ends when the coroutine is cancelled or once progress passes 90; with steps
            // of 0–4 every 150 ms, going from 0 to 91 takes at least 23 steps, about 3.45 s.
            while (isActive && pb != null && pb.progress <= 90) {
                pb.progress = pb.progress + Random.nextInt(5)
                delay(150)
            }
        }
    }

}

/*
 * Hosts four tab fragments that a radio group switches between, keeping each one in the fragment
 * manager under a fixed tag so it is reused rather than rebuilt when selected again. A tab change
 * hides every fragment, caps the unselected ones at STARTED and resumes the chosen one, then asks
 * AdEventTracker to show an ad for "intent_ad_tab". The hasStopped flag links onStop to onStart,
 * so only a start that follows a stop asks for "return_inter".
 */
package com.pelnonia.ztmhjl.module.activity.main

import android.os.Bundle
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import ads.AdEventTracker
import com.pelnonia.ztmhjl.R
import com.pelnonia.ztmhjl.databinding.ActivityMainBinding
import com.pelnonia.ztmhjl.module.fragment.font.FontFragment
import com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardFragment
import com.pelnonia.ztmhjl.module.fragment.mine.MineFragment
import com.pelnonia.ztmhjl.module.fragment.wallpaper.WallpaperFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(), RadioGroup.OnCheckedChangeListener {
    // Set once the activity has been stopped, so the next start counts as a return
    private var hasStopped = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.radioGroup.setOnCheckedChangeListener(this)
        binding.radio1.isChecked = true }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Each branch pairs the tag with a lambda, so a fragment is built only when none with that
        // tag exists; an unknown id returns early.
        val (tag, creator) = when (checkedId) {
            R.id.radio_1 -> "FontFragment" to { FontFragment() }
            R.id.radio_2 -> "KeyboardFragment" to { KeyboardFragment() }
            R.id.radio_3 -> "WallpaperFragment" to { WallpaperFragment() }
            R.id.radio_mine -> "MineFragment" to { MineFragment() }
            else -> null
        } ?: return

        // On reselection or after recreation, findFragmentByTag returns the existing instance,
        // which keeps its state.
        val f = supportFragmentManager.findFragmentByTag(tag) ?: creator()
        handleFragmentSelection( f, tag)
        AdEventTracker.showAd(this, "intent_ad_tab")
    }

    private fun handleFragmentSelection(fragment: Fragment, tag: String) {
        // allowStateLoss lets the commit run even after state is saved, at the cost that the
        // change may not be restored.
        supportFragmentManager.commit(allowStateLoss = true) {
            supportFragmentManager.fragments.forEach {
                hide(it)
                // Every fragment, the chosen one included, is hidden first, and all the others are
                // capped at STARTED so only the visible tab reaches RESUMED.
                if (it != fragment) setMaxLifecycle(it, Lifecycle.State.STARTED) }
            if (!fragment.isAdded) add(R.id.attach_layout, fragment, tag)
            else show(fragment)
            setMaxLifecycle(fragment, Lifecycle.State.RESUMED) }
    }

    override fun onStart() {
        super.onStart()
        // hasStopped is still false at the first start, so no ad is requested at launch, only on
        // each later return.
        if (hasStopped) AdEventTracker.showAd(this, "return_inter")
    }

    override fun onStop() {
        super.onStop()
        hasStopped = true
    }
}

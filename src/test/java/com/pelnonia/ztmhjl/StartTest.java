/*
 * Checks the splash-to-main handover and how MainActivity switches its tab fragments. Clicking the
 * radios in the order 2, 3, mine, 1 must each time show the fragment tagged for that tab and leave
 * every other one hidden. Returning to the font tab must reuse the fragment made at start. So the
 * four tabs end as exactly four fragments, each added once and afterwards only shown or hidden.
 */
package com.pelnonia.ztmhjl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.pelnonia.ztmhjl.module.activity.main.MainActivity;
import com.pelnonia.ztmhjl.module.activity.splash.SplashActivity;
import com.pelnonia.ztmhjl.module.fragment.font.FontFragment;
import com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardFragment;
import com.pelnonia.ztmhjl.module.fragment.mine.MineFragment;
import com.pelnonia.ztmhjl.module.fragment.wallpaper.WallpaperFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The start: the manifest's App and launcher lead from the splash to the main screen, whose radio buttons switch tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashOpensMainWhoseRadiosShowTheirOwnTabs() throws Exception {
        TestSupport.startServer();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] next = new Intent[1];
        // Here the wait's result is asserted, so a splash that never moves on fails after 10 s.
        assertTrue(TestSupport.idleUntil(10_000,
                () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // The splash is expected to have finished itself once it started MainActivity.
        assertTrue(splash.get().isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        // Parallel arrays: radios[i] must show the fragment tagged tags[i] of class types[i]. The
        // font radio comes last, so the loop ends by going back to the starting tab.
        int[] radios = {R.id.radio_2, R.id.radio_3, R.id.radio_mine, R.id.radio_1};
        String[] tags = {"KeyboardFragment", "WallpaperFragment", "MineFragment", "FontFragment"};
        Class<?>[] types = {KeyboardFragment.class, WallpaperFragment.class, MineFragment.class, FontFragment.class};
        // The font tab is already shown before any click, as MainActivity's starting tab.
        Fragment font = main.getSupportFragmentManager().findFragmentByTag("FontFragment");
        assertTrue(font instanceof FontFragment && font.isVisible());
        for (int i = 0; i < radios.length; i++) {
            main.findViewById(radios[i]).performClick();
            // Runs the looper 200 ms so the fragment transaction posted by the click is done
            // before the manager is queried.
            TestSupport.idleUntil(200, () -> false);
            Fragment shown = main.getSupportFragmentManager().findFragmentByTag(tags[i]);
            assertNotNull(tags[i], shown);
            assertTrue(types[i].isInstance(shown) && shown.isVisible());
            // Every fragment other than the shown one must be hidden, not removed; the count check
            // at the end relies on that.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f != shown) assertTrue(f.isHidden());
            }
        }
        // The same instance as before the loop, so switching back reused the fragment.
        assertSame(font, main.getSupportFragmentManager().findFragmentByTag("FontFragment"));
        // One fragment per tab, so no click added a second copy.
        assertEquals(4, main.getSupportFragmentManager().getFragments().size());
    }
}

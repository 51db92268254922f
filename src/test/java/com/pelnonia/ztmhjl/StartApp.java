/*
 * Drives the app from launch through every main tab, leaving printed texts and screenshots behind.
 * It only asserts that the splash hands over to MainActivity. Robolectric records the activity the
 * splash starts without launching it, so the test reads the intent from the started-activity queue
 * and builds MainActivity from it by hand. Each tab is then reached by clicking its radio button,
 * with the looper run long enough for its content to arrive from the local server.
 */
package com.pelnonia.ztmhjl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.pelnonia.ztmhjl.module.activity.main.MainActivity;
import com.pelnonia.ztmhjl.module.activity.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): the app in its host, Robolectric, from the manifest's Application and launcher activity,
 * with the stubs/ content server running. Goes from the splash to the main screen, shows each tab in turn, prints its
 * texts and saves target/start/&lt;tab&gt;.png. Run with `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        TestSupport.startServer();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        System.out.println("[start] splash: " + TestSupport.texts(splash.get().getWindow().getDecorView()));
        // A one-element array, because the lambda can only assign into an effectively final
        // reference.
        Intent[] next = new Intent[1];
        // Polls for up to 10 s with the main looper running. The wait's result is not checked, so
        // if nothing is started, next[0] stays null and the test fails on the next line.
        TestSupport.idleUntil(10_000, () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        // Parallel arrays: radios[i] opens the tab whose screenshot is saved as tabs[i].png.
        String[] tabs = {"font", "keyboard", "wallpaper", "mine"};
        int[] radios = {R.id.radio_1, R.id.radio_2, R.id.radio_3, R.id.radio_mine};
        for (int i = 0; i < tabs.length; i++) {
            main.get().findViewById(radios[i]).performClick();
            // A condition that is never true makes idleUntil simply run the looper for the full 3
            // s, letting the tab load.
            TestSupport.idleUntil(3_000, () -> false);
            View root = main.get().getWindow().getDecorView();
            TestSupport.shot(root, "target/start/" + tabs[i] + ".png");
            System.out.println("[start] " + tabs[i] + " tab shows: " + TestSupport.texts(root));
            System.out.println("[start] saved target/start/" + tabs[i] + ".png");
        }
        // Runs the rest of the main activity's lifecycle, then stops the server this run started.
        main.pause().stop().destroy();
        TestSupport.stopServer();
    }
}

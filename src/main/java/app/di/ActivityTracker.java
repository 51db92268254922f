/*
 * Tracks the one activity that is resumed right now, for code that needs a foreground activity.
 * Only resume and pause matter: resume records the activity, and pause clears it if it is still
 * the one recorded. The activity is held weakly, so the tracker never keeps a finished activity
 * alive.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Remembers the activity that is currently resumed. The kind is the one the application registers
 * it with.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final int kind;
    private WeakReference<Activity> resumedActivity = new WeakReference<>(null);

    public ActivityTracker(int kind) {
        this.kind = kind;
    }

    /** The resumed activity, or null while none is resumed. */
    public Activity getResumedActivity() {
        return resumedActivity.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Compared by identity, so a late pause of an older activity cannot clear a newer resumed
        // one.
        if (resumedActivity.get() == activity) {
            resumedActivity = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

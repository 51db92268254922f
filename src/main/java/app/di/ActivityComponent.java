/*
 * Holds the per-activity retained scope: it keeps the app component, memoizes one retained
 * lifecycle, and hands out builders whose build step creates a ViewModelComponent tied to both the
 * app component and this instance. Each call to activityComponentBuilder returns a new builder, so
 * every activity gets its own ViewModelComponent while all of them share this retained lifecycle.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

public final class ActivityComponent implements ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent,
        ActivityRetainedComponent {
    public final AppComponent appComponent;
    public final Provider provider;
    public final ActivityComponent selfRef = this;

    public ActivityComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        // DoubleCheck wraps the provider so the first get creates the lifecycle and later gets
        // return that same instance; without it each call would produce a fresh, unrelated
        // lifecycle.
        this.provider = DoubleCheck.provider(new LifecycleProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityBuilder(appComponent, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast is needed because the raw Provider returns Object; the field is final and set
        // only in the constructor, so the value here is always what LifecycleProvider produced.
        return (ActivityRetainedLifecycle) provider.get();
    }

    /** Builds the component of one activity; the activity itself needs no binding. */
    private static final class ActivityBuilder implements ActivityComponentBuilder {
        private final AppComponent appComponent;
        private final ActivityComponent activityComponent;

        ActivityBuilder(AppComponent appComponent, ActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            return this;
        }

        @Override
        public dagger.hilt.android.components.ActivityComponent build() {
            return new ViewModelComponent(appComponent, activityComponent);
        }
    }
}

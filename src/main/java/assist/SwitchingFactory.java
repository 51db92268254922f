/*
 * Collects what one view model's component needs and creates that component in build(). Hilt's
 * view model factory calls savedStateHandle and viewModelLifecycle before build. The handle is
 * kept and passed on; the lifecycle is dropped.
 */
package assist;

import androidx.lifecycle.SavedStateHandle;

import app.di.ActivityComponent;
import app.di.AppComponent;
import app.di.SavedStateViewModelComponent;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the view model component for one view model: the factory hands it the view model's
 * SavedStateHandle and lifecycle, then calls build(). No binding reads the lifecycle.
 */
public final class SwitchingFactory implements ViewModelComponentBuilder {
    public final int kind;
    public final AppComponent appComponent;
    public final ActivityComponent activityComponent;
    private SavedStateHandle savedStateHandle;

    public SwitchingFactory(int kind, AppComponent appComponent, ActivityComponent activityComponent) {
        this.kind = kind;
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // The handle is kept until build; if build runs before this call, the component receives
        // null.
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public dagger.hilt.android.components.ViewModelComponent build() {
        // Each call makes a new component, so every view model gets its own while sharing the app
        // and activity components.
        return new SavedStateViewModelComponent(appComponent, activityComponent, savedStateHandle);
    }
}

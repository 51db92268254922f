package app.di;

import generated.GeneratedMarker;
import providers.CachedProvider;
import providers.ValueProvider;

public final class ActivityComponent implements dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.f, GeneratedMarker {
    public final AppComponent appComponent;
    public final ValueProvider provider;
    public final ActivityComponent selfRef = this;

    public ActivityComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        // Created once per ActivityComponent. The wrapped LifecycleProvider builds a new
        // RetainedLifecycle on each get().
        this.provider = CachedProvider.of(new LifecycleProvider());
    }
}

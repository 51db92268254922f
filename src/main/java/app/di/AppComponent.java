/*
 * Builds and holds the app-wide objects, each made lazily from the context passed to the
 * constructor: the Retrofit client for the content server's API, the service configuration and the
 * helper. DoubleCheck makes each provider create its object on the first get() and return that
 * same instance afterwards, even under concurrent calls. Activities reach this component through
 * retainedComponentBuilder, which makes a fresh activity-level component that points back here.
 */
package app.di;

import android.content.Context;

import api.AppApi;

import com.cookie.base.config.ServiceConfig;
import com.pelnonia.ztmhjl.R;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import helper.AppHelper;

import java.util.Collections;
import java.util.Set;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The singleton component. Each binding is made once, on first use, and shared by every activity.
 */
public final class AppComponent implements SingletonComponent, GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    public final ContextModule contextModule;
    public final Provider<AppApi> appApiProvider;
    public final Provider<ServiceConfig> configProvider;
    public final Provider<AppHelper> appHelperProvider;

    public AppComponent(Context context) {
        this.contextModule = new ContextModule(context);
        // The base url comes from the string resource, and Retrofit resolves the interface's
        // relative paths against it: a base ending in /v1/ turns api/feedback into
        // /v1/api/feedback. Retrofit rejects a base url that does not end in a slash.
        this.appApiProvider = DoubleCheck.provider(new Provider<AppApi>() {
            @Override
            public AppApi get() {
                Context applicationContext = contextModule.applicationContext;
                return new Retrofit.Builder()
                        .baseUrl(applicationContext.getString(R.string.api_base_url))
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                        .create(AppApi.class);
            }
        });
        // This is a plain new instance, but the wrapper still makes every caller share one
        // configuration.
        this.configProvider = DoubleCheck.provider(new Provider<ServiceConfig>() {
            @Override
            public ServiceConfig get() {
                return new ServiceConfig();
            }
        });
        this.appHelperProvider = DoubleCheck.provider(new Provider<AppHelper>() {
            @Override
            public AppHelper get() {
                // The helper gets the same context the component was constructed with.
                return new AppHelper(contextModule.applicationContext);
            }
        });
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new RetainedBuilder(this);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // An empty set gives this flag no value, so Hilt falls back to its default.
        return Collections.emptySet();
    }

    /** Holds the application context the component was made with. */
    public static final class ContextModule {
        public final Context applicationContext;

        public ContextModule(Context applicationContext) {
            this.applicationContext = applicationContext;
        }
    }

    /** Builds the activity-retained component; the holder needs no binding of its own. */
    private static final class RetainedBuilder implements ActivityRetainedComponentBuilder {
        private final AppComponent appComponent;

        RetainedBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            // Every build makes a new activity component tied to this singleton one.
            return new ActivityComponent(appComponent);
        }
    }
}

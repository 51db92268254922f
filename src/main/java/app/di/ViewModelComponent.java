/*
 * Serves as the activity-level component: it answers activity entry points, supplies ServiceConfig
 * from the app component, builds fragment components through FragmentBuilder, and builds the Hilt
 * view-model factory. That factory pairs the set of view-model class names Hilt may create with a
 * SwitchingFactory given the app component and the retained ActivityComponent. FragmentComponent
 * forwards its factory request here, so an activity and its fragments get the same key set.
 */
package app.di;

import androidx.fragment.app.Fragment;

import app.AdapterHolder;

import activityentry.ActivityEntryPoint;
import assist.SwitchingFactory;

import com.pelnonia.ztmhjl.module.activity.splash.SplashEntryPoint;

import com.cookie.base.base.BaseEntryPoint;
import com.cookie.base.config.ServiceConfig;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ViewModelComponent implements BaseEntryPoint, ActivityEntryPoint, SplashEntryPoint, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent,
        dagger.hilt.android.components.ActivityComponent {
    public final AppComponent appComponent;

    /**
     * The retained-scope component this instance was built from; it is passed on to the
     * SwitchingFactory.
     */
    public final ActivityComponent activityModule;

    public final ViewModelComponent selfRef = this;

    public ViewModelComponent(AppComponent appComponent, ActivityComponent activityModule) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
    }

    @Override
    public ServiceConfig serviceConfig() {
        return appComponent.configProvider.get();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Returns a new builder per call; each FragmentComponent it builds shares this instance.
        return new FragmentBuilder(appComponent, this);
    }

    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The holder's target is cast to LinkedHashMap below, so the names keep their insertion
        // order.
        AdapterHolder builder = new AdapterHolder(14);
        Boolean present = Boolean.TRUE;
        Map keys = (LinkedHashMap) builder.target;
        // Only the keys matter, each mapped to TRUE; the names must stay in step with
        // SavedStateViewModelComponent's provider map, so adding a view model means adding its
        // name here, a provider there and a case in ViewModelSwitchProvider.
        keys.put("com.pelnonia.ztmhjl.module.fragment.font.BannerViewModel", present);
        keys.put("com.cookie.base.page.FeedbackViewModel", present);
        keys.put("com.pelnonia.ztmhjl.module.fragment.font.details.FontDetailsViewModel", present);
        keys.put("com.pelnonia.ztmhjl.module.fragment.font.FontViewModel", present);
        keys.put("com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardDetailViewModel", present);
        keys.put("com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardListViewModel", present);
        keys.put("com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardShowViewModel", present);
        keys.put("com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardViewModel", present);
        keys.put("com.pelnonia.ztmhjl.module.fragment.keyboard.SystemSettingViewModel", present);
        keys.put("com.pelnonia.ztmhjl.module.fragment.wallpaper.detail.WallpaperDetailItemViewModel", present);
        keys.put("com.pelnonia.ztmhjl.module.fragment.wallpaper.detail.WallpaperDetailViewModel", present);
        keys.put("com.pelnonia.ztmhjl.module.fragment.wallpaper.list.WallpaperListViewModel", present);
        keys.put("com.pelnonia.ztmhjl.module.fragment.wallpaper.WallpaperViewModel", present);
        // With the thirteen names above the map is never empty, so it is wrapped unmodifiable; the
        // empty branch would only apply if every put were removed.
        Map map = keys.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(keys);
        Map viewModelKeys = LazyClassKeyMap.of(map);
        // A new factory and key map are built on every call; nothing is cached on this component.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, new SwitchingFactory(2, appComponent, activityModule));
    }

    /** Builds the component of one fragment; the fragment itself needs no binding. */
    private static final class FragmentBuilder implements FragmentComponentBuilder {
        private final AppComponent appComponent;
        private final ViewModelComponent viewModelComponent;

        FragmentBuilder(AppComponent appComponent, ViewModelComponent viewModelComponent) {
            this.appComponent = appComponent;
            this.viewModelComponent = viewModelComponent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            return this;
        }

        @Override
        public dagger.hilt.android.components.FragmentComponent build() {
            return new FragmentComponent(appComponent, viewModelComponent);
        }
    }

}

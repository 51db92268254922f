/*
 * Acts as the view-model component for one SavedStateHandle: it creates thirteen
 * ViewModelSwitchProvider instances, each with an id from 0 to 12, and exposes them in a map keyed
 * by view-model class name. A provider's get builds its view model from this component's handle
 * plus app-level dependencies, choosing by id. The assisted map is empty, so every view model here
 * is reached through the class-name map.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class SavedStateViewModelComponent extends ViewModelFactoryBase {
    /**
     * Shared by every provider in this component, so all view models it creates read and write the
     * same saved state.
     */
    public final SavedStateHandle savedStateHandle;
    public final ViewModelSwitchProvider bannerProvider, feedbackProvider, fontDetailsProvider, fontProvider, keyboardDetailProvider, keyboardListProvider, keyboardShowProvider, keyboardProvider, systemSettingProvider, wallpaperDetailItemProvider, wallpaperDetailProvider, wallpaperListProvider, wallpaperProvider;

    public SavedStateViewModelComponent(AppComponent appComponent,
                                 ActivityComponent activityComponent, SavedStateHandle savedStateHandle) {
        // Assigned before the providers are built, though they only read it when their get runs.
        this.savedStateHandle = savedStateHandle;
        // Each id must match a case in ViewModelSwitchProvider.get; for example id 12 reaches the
        // case that builds WallpaperViewModel with the app's ServiceConfig, and an id with no case
        // throws AssertionError on get.
        bannerProvider = new ViewModelSwitchProvider(appComponent, this, 0);
        feedbackProvider = new ViewModelSwitchProvider(appComponent, this, 1);
        fontDetailsProvider = new ViewModelSwitchProvider(appComponent, this, 2);
        fontProvider = new ViewModelSwitchProvider(appComponent, this, 3);
        keyboardDetailProvider = new ViewModelSwitchProvider(appComponent, this, 4);
        keyboardListProvider = new ViewModelSwitchProvider(appComponent, this, 5);
        keyboardShowProvider = new ViewModelSwitchProvider(appComponent, this, 6);
        keyboardProvider = new ViewModelSwitchProvider(appComponent, this, 7);
        systemSettingProvider = new ViewModelSwitchProvider(appComponent, this, 8);
        wallpaperDetailItemProvider = new ViewModelSwitchProvider(appComponent, this, 9);
        wallpaperDetailProvider = new ViewModelSwitchProvider(appComponent, this, 10);
        wallpaperListProvider = new ViewModelSwitchProvider(appComponent, this, 11);
        wallpaperProvider = new ViewModelSwitchProvider(appComponent, this, 12);
    }

    /**
     * Keyed by class name, in the same order as the key set of ViewModelComponent, so the factory
     * finds a provider for every key it accepts.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // The builder capacity of 13 equals the number of entries; the map is rebuilt on each call
        // but reuses the same provider fields, and each provider still constructs a new view model
        // per get.
        return LazyClassKeyMap.of(MapBuilder.<String, Provider<ViewModel>>newMapBuilder(13)
                .put("com.pelnonia.ztmhjl.module.fragment.font.BannerViewModel", bannerProvider)
                .put("com.cookie.base.page.FeedbackViewModel", feedbackProvider)
                .put("com.pelnonia.ztmhjl.module.fragment.font.details.FontDetailsViewModel", fontDetailsProvider)
                .put("com.pelnonia.ztmhjl.module.fragment.font.FontViewModel", fontProvider)
                .put("com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardDetailViewModel", keyboardDetailProvider)
                .put("com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardListViewModel", keyboardListProvider)
                .put("com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardShowViewModel", keyboardShowProvider)
                .put("com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardViewModel", keyboardProvider)
                .put("com.pelnonia.ztmhjl.module.fragment.keyboard.SystemSettingViewModel", systemSettingProvider)
                .put("com.pelnonia.ztmhjl.module.fragment.wallpaper.detail.WallpaperDetailItemViewModel", wallpaperDetailItemProvider)
                .put("com.pelnonia.ztmhjl.module.fragment.wallpaper.detail.WallpaperDetailViewModel", wallpaperDetailProvider)
                .put("com.pelnonia.ztmhjl.module.fragment.wallpaper.list.WallpaperListViewModel", wallpaperListProvider)
                .put("com.pelnonia.ztmhjl.module.fragment.wallpaper.WallpaperViewModel", wallpaperProvider).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Returns an empty map: no view model here takes assisted parameters.
        return Collections.emptyMap();
    }
}

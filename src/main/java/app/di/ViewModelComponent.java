package app.di;

import app2.AdapterHolder;

import activityentry.ActivityEntryPoint;
import assist.SwitchingFactory;

import com.pelnonia.ztmhjl.module.activity.splash.SplashEntryPoint;

import com.cookie.base.base.BaseEntryPoint;

import generated.GeneratedMarker;
import providers.MapHolder;
import vmfactory.ActivityFactoryEntry;
import vmfactory.FactoryHolder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the app and activity components and builds the view model factory for an activity.
 */
public final class ViewModelComponent implements BaseEntryPoint, ActivityEntryPoint, SplashEntryPoint, ActivityFactoryEntry,
        dagger.hilt.android.internal.managers.i_2, GeneratedMarker {
    public final AppComponent appComponent;

    public final ActivityComponent activityModule;

    public final ViewModelComponent selfRef = this;

    public ViewModelComponent(AppComponent appComponent, ActivityComponent activityModule) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
    }

    /**
     * The key set lists every view model class name the switching factory may create.
     */
    public final FactoryHolder buildViewModelFactory() {
        AdapterHolder builder = new AdapterHolder(14);
        Boolean present = Boolean.TRUE;
        // Entries go straight into the holder's LinkedHashMap, which keeps insertion order.
        Map keys = (LinkedHashMap) builder.entries;
        // Names follow the same order as ViewModelSwitchProvider ids 0 to 12. Each must be the
        // fully qualified class name.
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
        // The map is exposed read-only. The empty branch never runs here, because thirteen keys
        // were just added.
        Map map = keys.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(keys);
        MapHolder viewModelKeys = new MapHolder(map);
        return new FactoryHolder(viewModelKeys, new SwitchingFactory(2, appComponent, activityModule));
    }

}

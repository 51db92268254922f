/*
 * Serves as the per-fragment component: it implements the listed fragment entry points and answers
 * them from two parents. AppApi comes from the app component's provider, and the view-model
 * factory request is forwarded to the ViewModelComponent that built it through FragmentBuilder. It
 * holds no state of its own beyond those two references, so fragments built from the same
 * ViewModelComponent see the same bindings.
 */
package app.di;

import api.AppApi;

import com.cookie.base.page.PageEntryPoint;
import com.cookie.base.page.PageFragmentEntryPoint;
import com.pelnonia.ztmhjl.module.fragment.font.BannerEntryPoint;
import com.pelnonia.ztmhjl.module.fragment.font.FontEntryPoint;
import com.pelnonia.ztmhjl.module.fragment.font.details.FontDetailsComponent;
import com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardComponent;
import com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardDetailComponent;
import com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardListComponent;
import com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardShowComponent;
import com.pelnonia.ztmhjl.module.fragment.keyboard.SystemSettingComponent;
import com.pelnonia.ztmhjl.module.fragment.wallpaper.WallpaperFragmentEntryPoint;
import com.pelnonia.ztmhjl.module.fragment.wallpaper.detail.WallpaperDetailFragmentEntryPoint;
import com.pelnonia.ztmhjl.module.fragment.wallpaper.detail.WallpaperDetailItemFragmentEntryPoint;
import com.pelnonia.ztmhjl.module.fragment.wallpaper.list.WallpaperListFragmentEntryPoint;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import di.MineFragmentEntryPoint;

public final class FragmentComponent implements PageEntryPoint, PageFragmentEntryPoint, BannerEntryPoint, FontEntryPoint, FontDetailsComponent, KeyboardDetailComponent, KeyboardComponent, KeyboardListComponent, KeyboardShowComponent, SystemSettingComponent, MineFragmentEntryPoint, WallpaperFragmentEntryPoint, WallpaperDetailFragmentEntryPoint, WallpaperDetailItemFragmentEntryPoint, WallpaperListFragmentEntryPoint, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent,
        dagger.hilt.android.components.FragmentComponent {
    public final AppComponent appComponent;
    public final ViewModelComponent viewModelComponent;

    public FragmentComponent(AppComponent appComponent, ViewModelComponent viewModelComponent) {
        this.appComponent = appComponent;
        this.viewModelComponent = viewModelComponent;
    }

    @Override
    public AppApi appApi() {
        // Goes through the app-level provider, so whether fragments share one AppApi instance
        // depends on how that provider is scoped, not on this component.
        return appComponent.appApiProvider.get();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates rather than building its own factory so fragment view models use the same key
        // set and switching factory as the hosting activity's component.
        return viewModelComponent.getHiltInternalFactoryFactory();
    }

}

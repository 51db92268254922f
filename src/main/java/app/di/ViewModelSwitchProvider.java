/*
 * Creates one view model per get call, chosen by the fixed id given at construction. Every view
 * model receives the SavedStateHandle of the owning SavedStateViewModelComponent, and some also
 * receive AppApi, ServiceConfig or the Application, taken from the app component at the moment get
 * runs. Nothing is cached, so repeated calls return distinct instances.
 */
package app.di;

import android.app.Application;

import com.cookie.base.page.FeedbackViewModel;
import com.pelnonia.ztmhjl.module.fragment.font.BannerViewModel;
import com.pelnonia.ztmhjl.module.fragment.font.FontViewModel;
import com.pelnonia.ztmhjl.module.fragment.font.details.FontDetailsViewModel;
import com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardDetailViewModel;
import com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardListViewModel;
import com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardShowViewModel;
import com.pelnonia.ztmhjl.module.fragment.keyboard.KeyboardViewModel;
import com.pelnonia.ztmhjl.module.fragment.keyboard.SystemSettingViewModel;
import com.pelnonia.ztmhjl.module.fragment.wallpaper.WallpaperViewModel;
import com.pelnonia.ztmhjl.module.fragment.wallpaper.detail.WallpaperDetailItemViewModel;
import com.pelnonia.ztmhjl.module.fragment.wallpaper.detail.WallpaperDetailViewModel;
import com.pelnonia.ztmhjl.module.fragment.wallpaper.list.WallpaperListViewModel;

import api.AppApi;
import dagger.hilt.android.internal.Contexts;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ViewModelSwitchProvider implements Provider {

  public final AppComponent appComponent;
  public final SavedStateViewModelComponent savedStateComponent;
  /**
   * Fixed for the provider's life; valid values are 0 to 12, matching the order in which
   * SavedStateViewModelComponent creates its providers.
   */
  public final int id;

  public ViewModelSwitchProvider(AppComponent appComponent,
      SavedStateViewModelComponent savedStateComponent, int id) {
    this.appComponent = appComponent;
    this.savedStateComponent = savedStateComponent;
    this.id = id;
  }

  @Override
  public Object get() {
    // Example: id 5 builds KeyboardListViewModel from the handle and the AppApi returned by
    // appApiProvider.
    switch (id) {
      case 0:
        // Cases 0 to 3 need nothing beyond the saved-state handle.
        return  new BannerViewModel(savedStateComponent.savedStateHandle);
      case 1:
        return  new FeedbackViewModel(savedStateComponent.savedStateHandle);
      case 2:
        return  new FontDetailsViewModel(savedStateComponent.savedStateHandle);
      case 3:
        return  new FontViewModel(savedStateComponent.savedStateHandle);
      case 4: {
        // The application comes from the context module and is checked before use.
        Application application = Contexts.getApplication(appComponent.contextModule.applicationContext);
        Preconditions.checkNotNullFromProvides(application);
        return  new KeyboardDetailViewModel(savedStateComponent.savedStateHandle, application);
      }
      case 5:
        return  new KeyboardListViewModel(savedStateComponent.savedStateHandle, appComponent.appApiProvider.get());
      case 6:
        return  new KeyboardShowViewModel(savedStateComponent.savedStateHandle);
      case 7:
        return  new KeyboardViewModel(savedStateComponent.savedStateHandle);
      case 8: {
        // Same Application lookup and null check as case 4; a null result fails here before the
        // view model is constructed.
        Application application = Contexts.getApplication(appComponent.contextModule.applicationContext);
        Preconditions.checkNotNullFromProvides(application);
        return  new SystemSettingViewModel(savedStateComponent.savedStateHandle, application);
      }
      case 9:
        return  new WallpaperDetailItemViewModel(savedStateComponent.savedStateHandle, appComponent.appApiProvider.get());
      case 10:
        return  new WallpaperDetailViewModel(savedStateComponent.savedStateHandle);
      case 11: {
        // AppApi is fetched before the Application check, so the provider runs even when that
        // check then fails.
        AppApi repository = appComponent.appApiProvider.get();
        Application application = Contexts.getApplication(appComponent.contextModule.applicationContext);
        Preconditions.checkNotNullFromProvides(application);
        return  new WallpaperListViewModel(savedStateComponent.savedStateHandle, repository, application);
      }
      case 12:
        // Only this view model takes the app's ServiceConfig.
        return  new WallpaperViewModel(savedStateComponent.savedStateHandle, appComponent.configProvider.get());
      default:
        // Any id outside 0 to 12 ends here, with the id as the error message.
        throw new AssertionError(id);
    }
  }
}

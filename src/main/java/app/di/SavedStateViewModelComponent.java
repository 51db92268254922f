package app.di;

import androidx.lifecycle.SavedStateHandle;

/**
 * Holds one provider per view model for a single SavedStateHandle. Each provider field is bound to
 * one fixed id.
 */
public final class SavedStateViewModelComponent extends ViewModelFactoryBase {
    public final SavedStateHandle savedStateHandle;
    public final ViewModelSwitchProvider bannerProvider, feedbackProvider, fontDetailsProvider, fontProvider, keyboardDetailProvider, keyboardListProvider, keyboardShowProvider, keyboardProvider, systemSettingProvider, wallpaperDetailItemProvider, wallpaperDetailProvider, wallpaperListProvider, wallpaperProvider;

    public SavedStateViewModelComponent(AppComponent appComponent,
                                 ActivityComponent activityComponent, SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
        // Ids must match the cases in ViewModelSwitchProvider.get(). Passing this early is
        // harmless: providers read savedStateHandle only in get(), and it is assigned first.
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
}

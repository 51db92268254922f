/*
 * Hooks the splash activity into Hilt. It lazily creates a single ActivityComponentManager,
 * fetches the saved-state holder in onCreate when the Application is a component manager, and
 * wraps the default view model factory. The constructor registers a ContextAvailableListener,
 * inject() performs the entry-point lookup once, and onDestroy releases the holder.
 */
package com.pelnonia.ztmhjl.module.activity.splash;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.cookie.base.base.BaseSplashActivity;
import com.cookie.base.base.ContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Objects;


public abstract class Hilt_SplashActivity
    extends BaseSplashActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile so a manager published under the lock is visible to the unlocked read that precedes
   * it.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;
  public SavedStateHandleHolder savedStateHolder;

  public Hilt_SplashActivity() {
    addOnContextAvailableListener(
        new ContextAvailableListener(this,1)
    );
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * The second null check inside the lock keeps concurrent first callers from building two
   * managers; after that the lock is never taken again.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void inject() {
    // Once the flag is set, repeated inject() calls do nothing.
    if (!injected) {
      injected = true;
      ((SplashEntryPoint) generatedComponent()).getClass();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only for a Hilt Application; in every other case it remains null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHolder = getComponentManager().getSavedStateHandleHolder();
      // Invalid holders receive the default creation extras so later view models can be built from
      // them.
      if (savedStateHolder.isInvalid()) savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory delegateFactory = super.getDefaultViewModelProviderFactory();
    Objects.requireNonNull(delegateFactory);
    // Wraps the default factory so that Hilt view models can be created as well
    return DefaultViewModelFactories.getActivityFactory(this, delegateFactory);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Null whenever onCreate skipped fetching the holder.
    if (savedStateHolder != null) savedStateHolder.clear();
  }
}

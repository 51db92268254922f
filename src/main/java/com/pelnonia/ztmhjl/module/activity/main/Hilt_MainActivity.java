/*
 * Hooks a data-binding main activity into Hilt. One ActivityComponentManager per instance is
 * created lazily by getComponentManager() and reached through generatedComponent(); injection, the
 * saved-state holder and the view model factory all go through it. The constructor registers a
 * ContextAvailableListener, onCreate fetches the saved-state holder only when the Application is
 * itself a component manager, and onDestroy clears that holder.
 */
package com.pelnonia.ztmhjl.module.activity.main;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cookie.base.base.BaseMainActivity;
import com.cookie.base.base.ContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Objects;

import activityentry.ActivityEntryPoint;

public abstract class Hilt_MainActivity<T extends ViewDataBinding>
    extends BaseMainActivity<T> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the unlocked first null check in getComponentManager sees a manager fully built by
   * another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;
  public SavedStateHandleHolder savedStateHolder;

  public Hilt_MainActivity() {
    addOnContextAvailableListener(
        new ContextAvailableListener(this,2)
    );
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the outer test skips the lock once the manager exists, and the inner
   * test stops two threads that both saw null from each creating a manager.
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
    // The flag turns later calls into no-ops, so the component lookup and cast run only on the
    // first call.
    if (!injected) {
      injected = true;
      ((ActivityEntryPoint) generatedComponent()).getClass();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When the Application does not take part in Hilt, savedStateHolder stays null, and onDestroy
    // checks for that.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHolder = getComponentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default view model creation extras before any
      // view model is created from it.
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
    // Guarded because onCreate leaves the holder null when the Application is not a component
    // manager.
    if (savedStateHolder != null) savedStateHolder.clear();
  }
}

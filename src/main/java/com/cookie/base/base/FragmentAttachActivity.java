/*
 * Hosts a single fragment chosen at runtime and gives it a Hilt activity component. The listener
 * added in the constructor calls inject while the activity is being created, and that call creates
 * the component lazily. onCreate then prepares the saved-state holder and adds the fragment on a
 * fresh start, and onDestroy clears the holder.
 */
package com.cookie.base.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hosts one fragment, named by class in the "fragmentClass" extra. The other extras become the
 * fragment's arguments. The fragment fills the content view; there is no layout of its own.
 */
public class FragmentAttachActivity extends BaseActivity implements GeneratedComponentManager<Object> {
  private static final String EXTRA_FRAGMENT_CLASS = "fragmentClass";

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;
  public SavedStateHandleHolder savedStateHolder;

  public FragmentAttachActivity() {
    addOnContextAvailableListener(
        new ContextAvailableListener(this,0)
    );
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the volatile field keeps the first check lock-free, and the lock
    // ensures only one manager is ever created.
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
    // The flag makes the component lookup run once per activity.
    if (!injected) {
      injected = true;
      ((BaseEntryPoint) generatedComponent()).getClass();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder exists only when the application itself manages a Hilt component.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHolder = getComponentManager().getSavedStateHandleHolder();
      // An invalid holder gets the current default creation extras, so a SavedStateHandle can be
      // built for view models.
      if (savedStateHolder.isInvalid()) savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
    }
    // On recreation the fragment manager restores the fragment itself.
    if (savedInstanceState == null) {
      Bundle extras = getIntent().getExtras();
      // The name must be a Fragment class; the fragment factory instantiates it by reflection.
      String fragmentClass = extras.getString(EXTRA_FRAGMENT_CLASS);
      FragmentManager fragmentManager = getSupportFragmentManager();
      Fragment fragment = fragmentManager.getFragmentFactory().instantiate(getClassLoader(), fragmentClass);
      // All extras, the class-name entry included, become the fragment's arguments.
      fragment.setArguments(extras);
      fragmentManager.beginTransaction().add(android.R.id.content, fragment).commit();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models can be created in this activity.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHolder != null) savedStateHolder.clear();
  }
}

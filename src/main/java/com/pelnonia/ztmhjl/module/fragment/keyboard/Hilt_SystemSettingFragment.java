package com.pelnonia.ztmhjl.module.fragment.keyboard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cookie.base.base.BaseVmFragment;

import dagger.hilt.android.internal.managers.h_2;
import dagger.hilt.android.internal.managers.k_2;

/**
 * Base for the fragment. getComponent must yield a SystemSettingComponent and the concrete class
 * must be SystemSettingFragment, or the casts in onAttach throw.
 */
public abstract class Hilt_SystemSettingFragment<T extends ViewDataBinding> extends BaseVmFragment<T> implements inject.ComponentHolder {
  /**
   * volatile so the unlocked read in getComponent never sees a half-built manager.
   */
  public volatile h_2 generatedComponentManager;

  // Context wrapper, set only once per instance
  public k_2 componentManager;

  public final Object componentManagerLock = new Object();
  public boolean injected = false;
  public boolean contextReady;

  /**
   * The second null check under the lock stops two racing threads from each creating a manager, so
   * it is created at most once.
   */
  @Override
  public final Object getComponent() {
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new h_2(this);
        }
      }
    }
    return generatedComponentManager.b();
  }

  /**
   * Built only from the context seen on the first call. Later calls keep that wrapper even after a
   * re-attach.
   */
  public final void inject() {
    if (componentManager == null) {
      componentManager = new k_2(super.getContext(), this);
      contextReady = compat.ContextPolicy.keepContext(super.getContext());
    }
  }

  /**
   * Returns null only while detached with contextReady false. Otherwise it returns the wrapper,
   * creating it if needed.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    inject();
    return componentManager;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Every inflation gets a fresh wrapper, so views inflated here see it as their context.
    return inflater.cloneInContext(new k_2(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before inject() so the check compares against a wrapper from an earlier attach, not one
    // just built.
    k_2 componentManager = this.componentManager;
    com.bumptech.glide.f.a(
        componentManager == null || h_2.c(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    inject();
    // The flag is shared, so only the first overload to run does the component lookup.
    if (!injected) {
      injected = true;
      // Nothing is injected; the component and the fragment are only type-checked.
      SystemSettingComponent component = (SystemSettingComponent) getComponent();
      SystemSettingFragment fragment = (SystemSettingFragment) this;
      component.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    inject();
    if (!injected) {
      injected = true;
      // Nothing is injected; the component and the fragment are only type-checked.
      SystemSettingComponent component = (SystemSettingComponent) getComponent();
      SystemSettingFragment fragment = (SystemSettingFragment) this;
      component.getClass();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return viewmodel.ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
  }
}

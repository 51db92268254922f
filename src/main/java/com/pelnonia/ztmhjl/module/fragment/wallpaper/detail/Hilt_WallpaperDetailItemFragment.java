/*
 * Hilt base for WallpaperDetailItemFragment that routes its Context, LayoutInflater and default
 * view model factory through a Hilt fragment component. The FragmentComponentManager is made
 * lazily with double-checked locking. componentContext and the disableGetContext flag are built
 * once on first attach and reused afterwards. Each onAttach overload creates the wrapper if needed
 * and, guarded by injected, fetches the component as WallpaperDetailItemFragmentEntryPoint at most
 * once. The Activity overload also checks the earlier wrapper against the new activity.
 */
package com.pelnonia.ztmhjl.module.fragment.wallpaper.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cookie.base.base.BaseVmFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;


public abstract class Hilt_WallpaperDetailItemFragment<T extends ViewDataBinding> extends BaseVmFragment<T> implements GeneratedComponentManager<Object> {
  public boolean disableGetContext;

  /**
   * Made once by initializeComponentContext, and nothing in this class clears it, so it outlives a
   * detach.
   */
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /** 返回 Hilt 生成的组件实例。 */
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /** 首次使用时创建包装后的 Context。 */
  public final void initializeComponentContext() {
    // The base context read here is whichever one is present on the first call; a later attach
    // does not rebuild the wrapper or recompute the flag.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Null comes back when there is no base context and disableGetContext is false. In that case
    // no wrapper is created.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the superclass default factory; the method is final.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // injected is flipped before the fetch, so the other onAttach overload skips this block.
    if (!injected) {
      injected = true;
      WallpaperDetailItemFragmentEntryPoint entryPoint = (WallpaperDetailItemFragmentEntryPoint) generatedComponent();
      WallpaperDetailItemFragment fragment = (WallpaperDetailItemFragment) this;
      // 仅校验组件不为空
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext gives views inflated through the clone a fresh wrapper of the inflater's
    // context and this fragment on each call.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // True only when no wrapper exists yet or it resolves to the activity being attached.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      WallpaperDetailItemFragmentEntryPoint entryPoint = (WallpaperDetailItemFragmentEntryPoint) generatedComponent();
      // Requires the runtime instance to be WallpaperDetailItemFragment; otherwise
      // ClassCastException is thrown here.
      WallpaperDetailItemFragment fragment = (WallpaperDetailItemFragment) this;
      // 仅校验组件不为空
      entryPoint.getClass();
    }
  }
}

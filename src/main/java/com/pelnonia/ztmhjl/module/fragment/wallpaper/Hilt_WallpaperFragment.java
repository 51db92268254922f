/*
 * Hilt base for WallpaperFragment on top of BaseVmFragment. It owns a lazily created fragment
 * component manager, a Context wrapper made once and returned from getContext, and a Hilt view
 * model factory. Attachment drives the setup: each onAttach overload builds the wrapper and then,
 * guarded by the injected flag, fetches the component as WallpaperFragmentEntryPoint once. The
 * Activity overload first checks that any existing wrapper resolves to the activity being
 * attached.
 */
package com.pelnonia.ztmhjl.module.fragment.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cookie.base.base.BaseVmFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;



public abstract class Hilt_WallpaperFragment<T extends ViewDataBinding> extends BaseVmFragment<T> implements GeneratedComponentManager<Object> {
  public boolean disableGetContext;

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
    if (componentContext == null) {
      // Only runs while componentContext is null, so the base context captured here and the flag
      // read below stay fixed for the life of the instance.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no base context and disableGetContext false, null is returned and no wrapper is built.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    // Reached when a base context is present, or when disableGetContext is already true. In the
    // second case the stored wrapper is returned even if the base context is now null.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Set before the component is fetched, so this block runs once even if both onAttach overloads
    // are called.
    if (!injected) {
      injected = true;
      WallpaperFragmentEntryPoint entryPoint = (WallpaperFragmentEntryPoint) generatedComponent();
      // The cast requires the runtime instance to be a WallpaperFragment; any other subclass fails
      // here with ClassCastException.
      WallpaperFragment fragment = (WallpaperFragment) this;
      // 仅校验组件不为空
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // The check holds only if there is no wrapper yet or it resolves to the same activity.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      WallpaperFragmentEntryPoint entryPoint = (WallpaperFragmentEntryPoint) generatedComponent();
      WallpaperFragment fragment = (WallpaperFragment) this;
      // 仅校验组件不为空
      entryPoint.getClass();
    }
  }
}

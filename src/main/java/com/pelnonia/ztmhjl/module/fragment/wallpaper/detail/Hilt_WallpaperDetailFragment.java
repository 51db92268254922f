/*
 * Hilt base for WallpaperDetailFragment. It lazily builds a FragmentComponentManager, keeps one
 * Context wrapper bound to this fragment, and supplies a Hilt view model factory and a wrapped
 * LayoutInflater. The wrapper and the getContext fix flag are set together on first attach. After
 * that, getContext returns the wrapper, or null while no base context exists and the flag is
 * false. The injected flag limits the component fetch as WallpaperDetailFragmentEntryPoint to one
 * run across both onAttach overloads.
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


public abstract class Hilt_WallpaperDetailFragment<T extends ViewDataBinding> extends BaseVmFragment<T> implements GeneratedComponentManager<Object> {
  public boolean disableGetContext;

  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /** 返回 Hilt 生成的组件实例。 */
  @Override
  public final Object generatedComponent() {
    // Checked twice around componentLock so only one manager is created even when threads race,
    // while later calls skip the lock; componentManager is volatile for the unlocked read.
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
      // Runs once per instance. A later base context does not replace this wrapper or recompute
      // disableGetContext.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, with disableGetContext false, null is returned and no wrapper is built around
    // a missing base context.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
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
    if (!injected) {
      injected = true;
      WallpaperDetailFragmentEntryPoint entryPoint = (WallpaperDetailFragmentEntryPoint) generatedComponent();
      WallpaperDetailFragment fragment = (WallpaperDetailFragment) this;
      // 仅校验组件不为空
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone get a new wrapper of the inflater's context and this
    // fragment on each call.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // componentContext is read before initializeComponentContext runs, so the first attach passes
    // on null and a later attach to a different activity fails with the message below.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      WallpaperDetailFragmentEntryPoint entryPoint = (WallpaperDetailFragmentEntryPoint) generatedComponent();
      WallpaperDetailFragment fragment = (WallpaperDetailFragment) this;
      // 仅校验组件不为空
      entryPoint.getClass();
    }
  }
}

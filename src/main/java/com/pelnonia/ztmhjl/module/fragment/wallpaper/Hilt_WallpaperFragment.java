package com.pelnonia.ztmhjl.module.fragment.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cookie.base.base.BaseVmFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.k_2;

import o0.f;

import v3.d;

/**
 * Base for WallpaperFragment. Both onAttach overloads cast this to WallpaperFragment, so any other
 * subclass fails when attached.
 */
public abstract class Hilt_WallpaperFragment<T extends ViewDataBinding> extends BaseVmFragment<T> implements x3.b {
  public boolean disableGetContext;

  public k_2 componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /** 返回 Hilt 生成的组件实例。 */
  @Override
  public final Object b() {
    // The volatile field plus the second null check under the lock ensure that racing callers
    // share one manager.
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
      // Created only when still null. disableGetContext is fixed from the base context present at
      // that moment.
      componentContext = new k_2(super.getContext(), this);
      disableGetContext = f.b(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no base context and disableGetContext false, null is returned and no k_2 is built.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return d.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Either onAttach overload may run first. The flag keeps the lookup to a single call.
    if (!injected) {
      injected = true;
      WallpaperFragmentEntryPoint entryPoint = (WallpaperFragmentEntryPoint) b();
      WallpaperFragment fragment = (WallpaperFragment) this;
      // 仅校验组件不为空
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new k_2(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    k_2 contextWrapper = componentContext;
    // The check holds only if there is no k_2 yet or it resolves to the same activity.
    com.bumptech.glide.f.a(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      WallpaperFragmentEntryPoint entryPoint = (WallpaperFragmentEntryPoint) b();
      WallpaperFragment fragment = (WallpaperFragment) this;
      // 仅校验组件不为空
      entryPoint.getClass();
    }
  }
}

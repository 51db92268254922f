package com.pelnonia.ztmhjl.module.fragment.wallpaper.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cookie.base.base.BaseVmFragment;

import dagger.hilt.android.internal.managers.k_2;

/**
 * Base for WallpaperDetailItemFragment. Both onAttach overloads cast this to
 * WallpaperDetailItemFragment, so another subclass fails at attach time.
 */
public abstract class Hilt_WallpaperDetailItemFragment<T extends ViewDataBinding> extends BaseVmFragment<T> implements x3.b {
  public boolean disableGetContext;

  public k_2 componentContext;

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /** 返回 Hilt 生成的组件实例。 */
  @Override
  public final Object b() {
    // The lock and the volatile field keep componentManager to a single instance, even when the
    // first calls race.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /** 首次使用时创建包装后的 Context。 */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Only the first call builds it. disableGetContext reflects the base context available then.
      componentContext = new k_2(super.getContext(), this);
      disableGetContext = o0.f.b(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Null comes back when there is no base context and disableGetContext is false. In that case
    // no k_2 is created.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return v3.d.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Guards against running the component lookup twice when both onAttach overloads are called.
    if (!injected) {
      injected = true;
      WallpaperDetailItemFragmentEntryPoint entryPoint = (WallpaperDetailItemFragmentEntryPoint) b();
      WallpaperDetailItemFragment fragment = (WallpaperDetailItemFragment) this;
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
    // True only when no k_2 exists yet or it resolves to the activity being attached.
    com.bumptech.glide.f.a(
        contextWrapper == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      WallpaperDetailItemFragmentEntryPoint entryPoint = (WallpaperDetailItemFragmentEntryPoint) b();
      WallpaperDetailItemFragment fragment = (WallpaperDetailItemFragment) this;
      // 仅校验组件不为空
      entryPoint.getClass();
    }
  }
}

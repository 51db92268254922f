/*
 * Base class for MineFragment that links it to a Hilt fragment component and wraps its Context and
 * LayoutInflater so lookups go through that component. The component manager is created lazily
 * under a lock, and componentContext is built once on first attach and then reused by getContext.
 * Both onAttach overloads create the wrapper and run the injection block. The injected flag limits
 * that block to a single run per instance. onAttach(Activity) also requires any earlier wrapper to
 * resolve to the activity being attached, so an instance carried over to a new activity fails
 * there.
 */
package com.pelnonia.ztmhjl.module.fragment.mine;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cookie.base.base.BaseMineFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import di.MineFragmentEntryPoint;



public abstract class Hilt_MineFragment<T extends ViewDataBinding> extends BaseMineFragment<T> implements GeneratedComponentManager<Object> {
  public boolean disableGetContext;

  public ContextWrapper componentContext;

  /**
   * Volatile so a thread that sees a non-null value in the unlocked check also sees the fully
   * built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /** 返回 Hilt 生成的组件实例。 */
  @Override
  public final Object generatedComponent() {
    // The first check skips the lock once the manager exists, and the second, inside the lock,
    // stops two racing threads from each creating one.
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
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, with disableGetContext false, this returns null rather than building a wrapper
    // around a null base.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass default factory with Hilt's fragment factory; the method is final, so
    // subclasses cannot swap it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      MineFragmentEntryPoint entryPoint = (MineFragmentEntryPoint) generatedComponent();
      MineFragment fragment = (MineFragment) this;
      // 仅校验组件不为空
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper is made on every call rather than reusing componentContext.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Passes only when no wrapper exists yet or it resolves to the activity now being attached.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      MineFragmentEntryPoint entryPoint = (MineFragmentEntryPoint) generatedComponent();
      MineFragment fragment = (MineFragment) this;
      // 仅校验组件不为空
      entryPoint.getClass();
    }
  }
}

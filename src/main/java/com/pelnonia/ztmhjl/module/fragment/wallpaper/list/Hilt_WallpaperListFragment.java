/*
 * Lets WallpaperListFragment take part in Hilt injection. Its component is built lazily through a
 * FragmentComponentManager with double-checked locking. Its context and layout inflater are
 * wrapped so that views can reach the component. Both onAttach overloads share one injection pass,
 * guarded by a flag.
 */
package com.pelnonia.ztmhjl.module.fragment.wallpaper.list;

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

/**
 * Base for WallpaperListFragment: its component comes from the hosting activity's component, its
 * context is wrapped, and its view models are made by the Hilt factory.
 */
public abstract class Hilt_WallpaperListFragment<T extends ViewDataBinding> extends BaseVmFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Taken from the fix flag when the context is wrapped; when true, getContext keeps returning the
   * wrapper after detach.
   */
  public boolean disableGetContext;

  /**
   * Wrapper around the attach context, set once in initializeComponentContext and handed out by
   * getContext.
   */
  public ContextWrapper componentContext;

  /**
   * volatile so that a thread passing the unlocked first null check sees a fully constructed
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the lookup, so a repeat call from the other onAttach overload does nothing.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The lock is taken only while no manager exists, and the second check stops two threads from
    // each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /** Wraps the base context once, at first need. */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Both values are fixed at the first attach; later attaches reuse them.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix on (disableGetContext false), a detached fragment reports no context, as a
    // plain Fragment does; with it off, the wrapper stays visible.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // @HiltViewModel classes such as WallpaperListViewModel are built with injected dependencies;
    // others go to the given default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context that wraps the inflater's, so they can reach the fragment's
    // component too.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Attaching again to a different activity would leave the wrapper tied to the old one, so that
    // case throws IllegalStateException.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /** Looks the component up once, whichever onAttach overload runs first. */
  protected void inject() {
    if (!injected) {
      // A component that does not implement WallpaperListFragmentEntryPoint makes this cast throw
      // ClassCastException.
      injected = true;
      ((WallpaperListFragmentEntryPoint) generatedComponent()).getClass();
    }
  }
}

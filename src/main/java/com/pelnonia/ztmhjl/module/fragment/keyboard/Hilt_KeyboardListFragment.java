/*
 * Ties KeyboardListFragment to a Dagger Hilt fragment component and gives it a component-aware
 * Context. getComponent lazily creates one FragmentComponentManager under double-checked locking.
 * Each onAttach overload builds the context wrapper, then fetches the component once, guarded by
 * injected. getContext, the layout inflater and the default ViewModel factory all go through
 * Hilt's wrappers.
 */
package com.pelnonia.ztmhjl.module.fragment.keyboard;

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

public abstract class Hilt_KeyboardListFragment<T extends ViewDataBinding> extends BaseVmFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * volatile makes the manager assigned inside the lock visible to threads doing the unlocked
   * first check in getComponent.
   */
  public volatile FragmentComponentManager generatedComponentManager;

  // Context wrapper, set only once per instance
  public ContextWrapper componentContext;

  public final Object componentManagerLock = new Object();
  /**
   * Set on the first onAttach of either overload, so a later attach skips the component lookup.
   */
  public boolean injected = false;
  /**
   * Read once when the wrapper is built; when true, getContext keeps returning the wrapper after
   * detach rather than null.
   */
  public boolean disableGetContext;

  public final Object getComponent() {
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        // The recheck under the lock stops two threads that both saw null from each creating a
        // manager.
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  @Override
  public final Object generatedComponent() {
    return getComponent();
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Built from super.getContext(), the host context, because this class's getContext returns
      // this wrapper itself.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns null only while detached with disableGetContext false. Otherwise it returns the wrapper,
   * creating it if needed.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a Hilt wrapper so views inflated for this fragment carry a context
    // bound to its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read first, so the check compares against a wrapper from an earlier attach, not one
    // just built.
    ContextWrapper contextWrapper = componentContext;
    // Fails with this message when a wrapper from an earlier attach belongs to another activity.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // Nothing is injected; the component and the fragment are only type-checked.
      KeyboardListComponent component = (KeyboardListComponent) getComponent();
      KeyboardListFragment fragment = (KeyboardListFragment) this;
      component.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    // Unlike the Activity overload, this one skips the same-activity check before building the
    // wrapper.
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // Nothing is injected; the component and the fragment are only type-checked.
      KeyboardListComponent component = (KeyboardListComponent) getComponent();
      KeyboardListFragment fragment = (KeyboardListFragment) this;
      component.getClass();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to Hilt as the delegate it wraps for this fragment's
    // ViewModels.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

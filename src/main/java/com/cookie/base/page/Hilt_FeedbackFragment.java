/*
 * Base class FeedbackFragment extends to receive Hilt injection. On attach it wraps the host
 * context so the fragment component can be reached from it, then asks the component, cast to
 * PageFragmentEntryPoint, for an AppApi and hands it to the subclass once. The component manager
 * is created lazily under componentLock, and both getContext and the layout inflater return the
 * wrapped context, so code and views using either see the same component.
 */
package com.cookie.base.page;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of FeedbackFragment: gives it the fragment component (through its host activity), the
 * Hilt view-model factory, and its AppApi from PageFragmentEntryPoint on first attach.
 */
public abstract class Hilt_FeedbackFragment extends Fragment implements GeneratedComponentManager<Object> {
  public boolean disableGetContext;

  public ContextWrapper componentContext;

  /**
   * Volatile so the unlocked null check in generatedComponent sees a manager fully published by
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked: the lock is taken only while componentManager is still null, and the second
    // check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Runs once, on the first attach, because later calls find componentContext already set.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, from the first attached context, and decides what getContext returns after
      // detach.
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the flag unset, a detached fragment reports no context like a plain fragment; with it
    // set, the wrapper made at first attach keeps being returned.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the fragment's usual factory so @HiltViewModel classes such as FeedbackViewModel are
    // built with their injected constructors.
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
    // The clone carries the component wrapper, so views inflated through it can reach this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @SuppressWarnings("deprecation")
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment reattached to a different activity would keep the old wrapper and
    // component; this check fails in that case instead.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void inject() {
    // The flag keeps injection to one run, although onAttach(Context) also calls
    // onAttach(Activity) and both reach here.
    if (!injected) {
      injected = true;
      ((FeedbackFragment) this).setAppApi(((PageFragmentEntryPoint) generatedComponent()).appApi());
    }
  }
}

package com.pelnonia.ztmhjl.module.fragment.font;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cookie.base.base.BaseVmFragment;

/**
 * Hilt base for the font fragment. It keeps a wrapped context, a lazy component manager and
 * one-time entry-point lookup.
 */
public abstract class Hilt_FontFragment<T extends ViewDataBinding>
    extends BaseVmFragment<T> implements x3.b {
  public dagger.hilt.android.internal.managers.k_2 componentContext;

  public boolean disableGetContextFix;

  public volatile dagger.hilt.android.internal.managers.h_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Double-checked locking ensures only one manager is created per fragment.
   */
  @Override
  public final Object b() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.h_2(this);
        }
      }
    }
    return componentManager.b();
  }

  /**
   * The wrapper and flag are fixed on first call and are not refreshed on later attaches.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new dagger.hilt.android.internal.managers.k_2(super.getContext(), this);
      disableGetContextFix = o0.f.b(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment reports null unless the flag was set, in which case the old wrapper is
    // returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    dagger.hilt.android.internal.managers.k_2 componentContext = this.componentContext;
    // Re-attaching to a different activity is checked against the wrapper's activity. With no
    // wrapper yet, the check passes.
    com.bumptech.glide.f.a(componentContext == null || dagger.hilt.android.internal.managers.h_2.c(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Guards against the lookup running twice when both overloads fire.
    if (!injected) {
      injected = true;
      FontEntryPoint entryPoint = ((FontEntryPoint) b());
      FontFragment mbindingFragment = (FontFragment) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      FontEntryPoint entryPoint = ((FontEntryPoint) b());
      FontFragment mbindingFragment = (FontFragment) this;
      // Throws only if the entry point is null; the interface has nothing to inject.
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here see the wrapped context, not the raw one.
    return inflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return v3.d.a(this, super.getDefaultViewModelProviderFactory());
  }
}

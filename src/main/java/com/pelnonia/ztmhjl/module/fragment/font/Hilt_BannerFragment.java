package com.pelnonia.ztmhjl.module.fragment.font;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cookie.base.base.BaseVmFragment;

public abstract class Hilt_BannerFragment<T extends ViewDataBinding>
    extends BaseVmFragment<T> implements x3.b {
  public dagger.hilt.android.internal.managers.k_2 componentContext;

  public boolean disableGetContextFix;

  public volatile dagger.hilt.android.internal.managers.h_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Built once under the lock; volatile makes the finished instance visible to every thread.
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
   * Runs only once. Later calls keep the first wrapper and the first flag, even if the fragment's
   * context changes.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new dagger.hilt.android.internal.managers.k_2(super.getContext(), this);
      disableGetContextFix = o0.f.b(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached this returns null, unless the flag was set at first initialization. In that
    // case the wrapper from the earlier attachment is returned.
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
    // A second attach must target the same activity the existing wrapper was built for. The first
    // attach always passes because the wrapper is still null.
    com.bumptech.glide.f.a(componentContext == null || dagger.hilt.android.internal.managers.h_2.c(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Both onAttach overloads can run for one attach, and the flag keeps the entry-point lookup to
    // a single run.
    if (!injected) {
      injected = true;
      BannerEntryPoint entryPoint = ((BannerEntryPoint) b());
      BannerFragment mbindingFragment = (BannerFragment) this;
      // Serves only as a null check, because the entry point declares no members.
      entryPoint.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      BannerEntryPoint entryPoint = ((BannerEntryPoint) b());
      BannerFragment mbindingFragment = (BannerFragment) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflating through the cloned inflater gives this fragment's views the wrapped context.
    return inflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return v3.d.a(this, super.getDefaultViewModelProviderFactory());
  }
}

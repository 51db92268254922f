package com.pelnonia.ztmhjl.module.activity.main;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.e;
import com.cookie.base.base.BaseMainActivity;
import com.cookie.base.base.ContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.j_2;

import di.ActivityComponentImpl;

import java.util.Objects;

import v3.a_2;
import v3.c;

/**
 * Hilt base for the main activity. The component manager is built lazily, and view models get a
 * factory that can also create Hilt ones.
 */
public abstract class Hilt_MainActivity<T extends ViewDataBinding>
    extends BaseMainActivity<T> implements x3.b {
  public volatile dagger.hilt.android.internal.managers.b componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;
  public j_2 savedStateHolder;

  public Hilt_MainActivity() {
    // Added in the constructor so the listener is registered before the activity's context becomes
    // available.
    addOnContextAvailableListener(
        new ContextAvailableListener(this,2)
    );
  }

  @Override
  public final Object b() {
    return getComponentManager().b();
  }

  /**
   * Double-checked locking: the volatile field lets other threads see the instance built under the
   * lock, so each activity creates at most one.
   */
  public final dagger.hilt.android.internal.managers.b getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.b(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is set up only when the application implements the same interface; otherwise it
    // stays null.
    if (getApplication() instanceof x3.b) {
      savedStateHolder = getComponentManager().c();
      // Extras already stored are kept; only an empty slot is filled.
      if (savedStateHolder.a == null) savedStateHolder.a = getDefaultViewModelCreationExtras();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory delegateFactory = super.getDefaultViewModelProviderFactory();
    c factoryFactory = ((ActivityComponentImpl) (a_2) e.a(this, a_2.class)).getInternalFactoryFactory();
    Objects.requireNonNull(delegateFactory);
    // Wraps the default factory so that Hilt view models can be created as well
    return new HiltViewModelFactory(factoryFactory.a, delegateFactory, factoryFactory.b);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // The null check covers runs where onCreate never set the holder.
    if (savedStateHolder != null) savedStateHolder.a = null;
  }
}

package com.pelnonia.ztmhjl.module.activity.splash;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.e;
import com.cookie.base.base.BaseSplashActivity;
import com.cookie.base.base.ContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.j_2;

import di.ActivityComponentImpl;

import java.util.Objects;

import v3.c;

/**
 * Hilt base for the splash activity, with the same lazy component manager and view-model factory
 * wrapping as the main activity.
 */
public abstract class Hilt_SplashActivity
    extends BaseSplashActivity implements x3.b {
  public volatile dagger.hilt.android.internal.managers.b componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;
  public j_2 savedStateHolder;

  public Hilt_SplashActivity() {
    // Registered during construction, before any context is attached.
    addOnContextAvailableListener(
        new ContextAvailableListener(this,1)
    );
  }

  @Override
  public final Object b() {
    return getComponentManager().b();
  }

  /**
   * The volatile field plus the lock ensure one instance per activity, even when threads race on
   * first access.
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
    // The application must implement the same interface, or the holder is left null.
    if (getApplication() instanceof x3.b) {
      savedStateHolder = getComponentManager().c();
      // Only a null extras slot is filled, so existing extras survive.
      if (savedStateHolder.a == null) savedStateHolder.a = getDefaultViewModelCreationExtras();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory delegateFactory = super.getDefaultViewModelProviderFactory();
    c factoryFactory = ((ActivityComponentImpl) (v3.a_2) e.a(this, v3.a_2.class)).getInternalFactoryFactory();
    // A null default factory fails here, before any wrapping happens.
    Objects.requireNonNull(delegateFactory);
    // Wraps the default factory so that Hilt view models can be created as well
    return new HiltViewModelFactory(factoryFactory.a, delegateFactory, factoryFactory.b);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Guards the case where the holder was never created.
    if (savedStateHolder != null) savedStateHolder.a = null;
  }
}

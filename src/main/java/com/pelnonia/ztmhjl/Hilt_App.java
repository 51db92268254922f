package com.pelnonia.ztmhjl;

import com.cookie.base.base.BaseApplication;

import dagger.hilt.android.internal.managers.h_2;

import e1.e;

import app.di.AppComponent;
import app.di.AppComponentImpl;

import app2.AdapterHolder;

import x3.b;

/**
 * onCreate casts this to App, so App must be the concrete subclass; any other subclass fails there
 * with ClassCastException.
 */
public abstract class Hilt_App extends BaseApplication implements b {
    public boolean injected = false;
    public final h_2 componentManager = new h_2(new AdapterHolder(this));
    @Override
    public final Object b() {
          return componentManager.b();
    }

          @Override
    public void onCreate() {
      // Field injection runs only once, before the base onCreate.
      if (!injected) {
          injected = true;
          AppComponent component = (AppComponent) componentManager.b();
          ((App) this).lazyDependency = e.a(((AppComponentImpl) component).provider);
      }
      super.onCreate();
    }

}

/*
 * Keeps a Hilt ApplicationComponentManager built from an AdapterHolder that wraps this
 * application, and serves its component through generatedComponent. In onCreate it fills
 * App.lazyDependency before BaseApplication's onCreate runs.
 */
package com.pelnonia.ztmhjl;

import com.cookie.base.base.BaseApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import app.di.AppComponent;

import app.AdapterHolder;

import dagger.internal.DoubleCheck;

public abstract class Hilt_App extends BaseApplication implements GeneratedComponentManager<Object> {
    public boolean injected = false;
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new AdapterHolder(this));
    @Override
    public final Object generatedComponent() {
          return componentManager.generatedComponent();
    }

          @Override
    public void onCreate() {
      // Field injection runs only once, before the base onCreate.
      if (!injected) {
          injected = true;
          // Casting this to App needs the concrete subclass to be App; DoubleCheck.lazy defers
          // reading appHelperProvider until first use, then reuses that value.
          AppComponent component = (AppComponent) componentManager.generatedComponent();
          ((App) this).lazyDependency = DoubleCheck.lazy(component.appHelperProvider);
      }
      super.onCreate();
    }

}

/*
 * Creates a new RetainedLifecycleImpl on every get; ActivityComponent wraps it in DoubleCheck to
 * keep one.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Provider;

public final class LifecycleProvider implements Provider {

  @Override
  public Object get() {
    return new RetainedLifecycleImpl();
  }
}

package app.di;

import providers.ValueProvider;
import vmfactory.RetainedLifecycle;

/**
 * Each get() returns a new RetainedLifecycle.
 */
public final class LifecycleProvider implements ValueProvider {

  @Override
  public Object get() {
    return new RetainedLifecycle();
  }
}

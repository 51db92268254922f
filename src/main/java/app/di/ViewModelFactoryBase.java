package app.di;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import generated.GeneratedMarker;

/**
 * Common supertype for view model factory components. It adds no members.
 */
public abstract class ViewModelFactoryBase implements HiltViewModelFactory.a_2, GeneratedMarker {
}

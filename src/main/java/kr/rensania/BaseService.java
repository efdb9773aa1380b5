/*
 * Abstract type with no members that joins Hilt's ViewModelComponent with the entry point that
 * supplies ViewModel factories.
 */
package kr.rensania;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseService implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {}

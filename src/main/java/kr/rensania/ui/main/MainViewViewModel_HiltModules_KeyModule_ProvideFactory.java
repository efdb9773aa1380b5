/*
 * Wraps the MainViewViewModel key from KeyModule as a Provider, and create() always returns the
 * one shared instance held lazily in InstanceHolder.
 */
package kr.rensania.ui.main;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class MainViewViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static MainViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the key is null instead of handing null to callers.
    return Preconditions.checkNotNullFromProvides(MainViewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MainViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

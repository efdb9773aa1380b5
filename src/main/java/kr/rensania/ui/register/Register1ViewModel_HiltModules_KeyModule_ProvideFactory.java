/*
 * Supplies the Register1ViewModel key string from KeyModule. A single shared factory instance is
 * kept in a lazily loaded holder class.
 */
package kr.rensania.ui.register;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class Register1ViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static Register1ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provider returns null, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(Register1ViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM loads this holder only on the first create(), which gives a lazy, thread-safe
   * singleton without locking.
   */
  private static final class InstanceHolder {
    private static final Register1ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Register1ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

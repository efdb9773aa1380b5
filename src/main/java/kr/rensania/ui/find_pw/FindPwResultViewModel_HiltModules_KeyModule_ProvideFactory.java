/*
 * Provides the FindPwResultViewModel key string. get() and provide() both delegate to
 * KeyModule.provide() and reject a null result, and create() always returns the same shared
 * instance.
 */
package kr.rensania.ui.find_pw;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class FindPwResultViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FindPwResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FindPwResultViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays building the shared instance until create() first touches it, without
   * any explicit locking.
   */
  private static final class InstanceHolder {
    private static final FindPwResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FindPwResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Provides the FindPwViewModel key string. Both get() and provide() go through KeyModule.provide()
 * with a non-null check, and create() returns one shared instance.
 */
package kr.rensania.ui.find_pw;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class FindPwViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FindPwViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FindPwViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the singleton is built when create() first loads this class.
   */
  private static final class InstanceHolder {
    private static final FindPwViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FindPwViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

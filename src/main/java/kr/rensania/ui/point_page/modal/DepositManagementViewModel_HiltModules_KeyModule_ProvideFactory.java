/*
 * Exposes the DepositManagementViewModel key string as a Provider<String>: get() and the static
 * provide() return KeyModule.provide() after a not-null check, and create() hands out one shared
 * factory.
 */
package kr.rensania.ui.point_page.modal;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DepositManagementViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DepositManagementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DepositManagementViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads on the first create() call, so the single instance is built lazily and
   * thread-safely by class initialization.
   */
  private static final class InstanceHolder {
    private static final DepositManagementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DepositManagementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

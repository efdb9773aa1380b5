/*
 * Exposes the key string from AccountIntegrationViewModel_HiltModules.KeyModule as a Provider, and
 * create() always returns the single instance held lazily in InstanceHolder.
 */
package kr.rensania.ui.integration;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AccountIntegrationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static AccountIntegrationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the key comes back null, so callers never receive a null
    // key.
    return Preconditions.checkNotNullFromProvides(AccountIntegrationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AccountIntegrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountIntegrationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

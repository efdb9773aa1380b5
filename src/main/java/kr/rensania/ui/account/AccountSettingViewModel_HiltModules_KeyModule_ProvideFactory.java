package kr.rensania.ui.account;

import mb.a_2;

import oa.b_2;

/**
 * Holds no state, so create() shares one instance.
 */
public final class AccountSettingViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static AccountSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder is initialized on the first create() call, lazily and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return b_2.d(AccountSettingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AccountSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

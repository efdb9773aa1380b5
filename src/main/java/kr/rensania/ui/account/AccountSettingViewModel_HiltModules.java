/*
 * Groups the binding of AccountSettingViewModel as a ViewModel with a string key, its fully
 * qualified class name, that KeyModule.provide returns; private constructors keep both holders
 * from being instantiated.
 */
package kr.rensania.ui.account;

import androidx.lifecycle.ViewModel;

public final class AccountSettingViewModel_HiltModules {
  private AccountSettingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AccountSettingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "kr.rensania.ui.account.AccountSettingViewModel";
    }
  }
}

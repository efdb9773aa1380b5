/*
 * Pairs AccountIntegrationViewModel with the ViewModel type through BindsModule and supplies its
 * fully qualified class name as a string key through KeyModule.
 */
package kr.rensania.ui.integration;

import androidx.lifecycle.ViewModel;

public final class AccountIntegrationViewModel_HiltModules {
  private AccountIntegrationViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(AccountIntegrationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "kr.rensania.ui.integration.AccountIntegrationViewModel";
    }
  }
}

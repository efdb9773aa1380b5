/*
 * Binds LoginViewModel to the ViewModel type through BindsModule and supplies its fully qualified
 * class name as a string key through KeyModule.
 */
package kr.rensania.ui.login;

import androidx.lifecycle.ViewModel;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(LoginViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "kr.rensania.ui.login.LoginViewModel";
    }
  }
}

/*
 * Holds two nested modules for FindPwResultViewModel. BindsModule maps it to the ViewModel type,
 * and KeyModule supplies its fully qualified class name as a string key.
 */
package kr.rensania.ui.find_pw;

import androidx.lifecycle.ViewModel;

public final class FindPwResultViewModel_HiltModules {
  private FindPwResultViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FindPwResultViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "kr.rensania.ui.find_pw.FindPwResultViewModel";
    }
  }
}

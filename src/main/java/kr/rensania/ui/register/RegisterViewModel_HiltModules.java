/*
 * Holds the two pieces Hilt needs to register RegisterViewModel: a binding to the ViewModel type
 * and the string key it is stored under.
 */
package kr.rensania.ui.register;

import androidx.lifecycle.ViewModel;

public final class RegisterViewModel_HiltModules {
  private RegisterViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding with no body, declaring RegisterViewModel as a ViewModel.
     */
    public abstract ViewModel binds(RegisterViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "kr.rensania.ui.register.RegisterViewModel";
    }
  }
}

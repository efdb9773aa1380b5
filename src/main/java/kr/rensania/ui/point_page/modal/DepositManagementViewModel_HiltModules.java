/*
 * Pairs the two module pieces for DepositManagementViewModel: KeyModule returns the view model's
 * fully qualified class name as its string key, and BindsModule binds the view model as a
 * ViewModel.
 */
package kr.rensania.ui.point_page.modal;

import androidx.lifecycle.ViewModel;

public final class DepositManagementViewModel_HiltModules {
  private DepositManagementViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "kr.rensania.ui.point_page.modal.DepositManagementViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DepositManagementViewModel vm);
  }
}

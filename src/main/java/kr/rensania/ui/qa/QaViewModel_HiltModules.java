/*
 * Pairs the module pieces for QaViewModel: KeyModule returns its fully qualified class name as a
 * key, and BindsModule binds it as a ViewModel.
 */
package kr.rensania.ui.qa;

import androidx.lifecycle.ViewModel;

public final class QaViewModel_HiltModules {
  private QaViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "kr.rensania.ui.qa.QaViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(QaViewModel vm);
  }
}

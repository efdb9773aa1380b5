/*
 * Pairs the module pieces for QaDetailViewModel: KeyModule returns its fully qualified class name
 * as a key, and BindsModule binds it as a ViewModel.
 */
package kr.rensania.ui.qa;

import androidx.lifecycle.ViewModel;

public final class QaDetailViewModel_HiltModules {
  private QaDetailViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "kr.rensania.ui.qa.QaDetailViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(QaDetailViewModel vm);
  }
}

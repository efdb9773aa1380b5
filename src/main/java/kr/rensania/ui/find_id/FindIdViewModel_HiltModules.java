/*
 * Binds FindIdViewModel as a ViewModel and supplies the fixed string key under which it is looked
 * up.
 */
package kr.rensania.ui.find_id;

import androidx.lifecycle.ViewModel;

public final class FindIdViewModel_HiltModules {
  private FindIdViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body; it only declares that FindIdViewModel is served as a ViewModel.
     */
    public abstract ViewModel binds(FindIdViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "kr.rensania.ui.find_id.FindIdViewModel";
    }
  }
}

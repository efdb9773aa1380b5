/*
 * Pairs the binding that exposes MainWorkListViewModel as a ViewModel with its identifying string
 * key. Both nested classes have private constructors.
 */
package kr.rensania.ui.work_list;

import androidx.lifecycle.ViewModel;

public final class MainWorkListViewModel_HiltModules {
  private MainWorkListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding from the concrete ViewModel to the ViewModel type.
     */
    public abstract ViewModel binds(MainWorkListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key equals the ViewModel's fully qualified class name.
      return "kr.rensania.ui.work_list.MainWorkListViewModel";
    }
  }
}

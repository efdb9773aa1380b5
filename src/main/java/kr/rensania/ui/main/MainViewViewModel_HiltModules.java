/*
 * Binds MainViewViewModel to the ViewModel type through BindsModule and supplies its fully
 * qualified class name as a string key through KeyModule.
 */
package kr.rensania.ui.main;

import androidx.lifecycle.ViewModel;

public final class MainViewViewModel_HiltModules {
  private MainViewViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(MainViewViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "kr.rensania.ui.main.MainViewViewModel";
    }
  }
}

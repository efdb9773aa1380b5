/*
 * Holds two modules for MypageViewModel: one binds it as a ViewModel, the other supplies its fully
 * qualified class name as its key.
 */
package kr.rensania.ui.my_page;

import androidx.lifecycle.ViewModel;

public final class MypageViewModel_HiltModules {
  private MypageViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(MypageViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "kr.rensania.ui.my_page.MypageViewModel";
    }
  }
}

/*
 * Two private-constructor modules for MyWorkPageViewModel: BindsModule maps it to ViewModel, and
 * KeyModule gives its fully qualified class name as a key string.
 */
package kr.rensania.ui.work_page;

import androidx.lifecycle.ViewModel;

public final class MyWorkPageViewModel_HiltModules {
  private MyWorkPageViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MyWorkPageViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "kr.rensania.ui.work_page.MyWorkPageViewModel";
    }
  }
}

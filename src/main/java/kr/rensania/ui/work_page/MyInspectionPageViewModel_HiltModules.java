/*
 * Groups two private-constructor modules for MyInspectionPageViewModel: BindsModule binds it to
 * the ViewModel type, and KeyModule returns its fully qualified class name as a string key.
 */
package kr.rensania.ui.work_page;

import androidx.lifecycle.ViewModel;

public final class MyInspectionPageViewModel_HiltModules {
  private MyInspectionPageViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MyInspectionPageViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "kr.rensania.ui.work_page.MyInspectionPageViewModel";
    }
  }
}

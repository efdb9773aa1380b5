/*
 * Registers PointPageViewModel: BindsModule maps the class to ViewModel, and KeyModule keys it by
 * its fully qualified name.
 */
package kr.rensania.ui.point_page;

import androidx.lifecycle.ViewModel;

public final class PointPageViewModel_HiltModules {
  private PointPageViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding with no body; it declares only the type mapping.
     */
    public abstract ViewModel binds(PointPageViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "kr.rensania.ui.point_page.PointPageViewModel";
    }
  }
}

/*
 * Registers PointPageSubscriptionViewModel: BindsModule binds the class as a ViewModel, and
 * KeyModule supplies its fully qualified name as the key.
 */
package kr.rensania.ui.point_page;

import androidx.lifecycle.ViewModel;

public final class PointPageSubscriptionViewModel_HiltModules {
  private PointPageSubscriptionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding with no body: it declares the type mapping only.
     */
    public abstract ViewModel binds(PointPageSubscriptionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "kr.rensania.ui.point_page.PointPageSubscriptionViewModel";
    }
  }
}

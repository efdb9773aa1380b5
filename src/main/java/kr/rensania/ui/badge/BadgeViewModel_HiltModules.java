/*
 * Holds the two Hilt modules for BadgeViewModel. BindsModule binds it as a ViewModel, and
 * KeyModule supplies its fully qualified class name as the lookup key. Both have private
 * constructors, so neither can be instantiated.
 */
package kr.rensania.ui.badge;

import androidx.lifecycle.ViewModel;

public final class BadgeViewModel_HiltModules {

  private BadgeViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(BadgeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "kr.rensania.ui.badge.BadgeViewModel";
    }
  }
}

/*
 * Binds WebviewViewModel as a ViewModel and supplies a string key for it; neither nested class can
 * be created.
 */
package kr.rensania.ui.web_view;

import androidx.lifecycle.ViewModel;

public final class WebviewViewModel_HiltModules {
  private WebviewViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WebviewViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is WebviewViewModel's fully qualified class name.
      return "kr.rensania.ui.web_view.WebviewViewModel";
    }
  }
}

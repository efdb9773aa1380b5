/*
 * Binds SplashViewModel as a ViewModel and provides its string key; both nested classes have
 * private constructors.
 */
package kr.rensania.ui.splash;

import androidx.lifecycle.ViewModel;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SplashViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is SplashViewModel's fully qualified class name.
      return "kr.rensania.ui.splash.SplashViewModel";
    }
  }
}

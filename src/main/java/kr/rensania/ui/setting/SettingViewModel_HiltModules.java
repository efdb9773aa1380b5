/*
 * Binds SettingViewModel as a ViewModel and supplies a string key for it; neither nested class can
 * be instantiated.
 */
package kr.rensania.ui.setting;

import androidx.lifecycle.ViewModel;

public final class SettingViewModel_HiltModules {
  private SettingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SettingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is SettingViewModel's fully qualified class name.
      return "kr.rensania.ui.setting.SettingViewModel";
    }
  }
}

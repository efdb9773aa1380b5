/*
 * Implemented by the component from generatedComponent(); Hilt_SettingView.inject() casts to it.
 */
package kr.rensania.ui.setting;

public interface SettingView_GeneratedInjector {
  void injectSettingView(SettingView settingView);
}

/*
 * Declares the single injection entry point that Hilt_AccountSettingView calls on its component.
 */
package kr.rensania.ui.account;

public interface AccountSettingView_GeneratedInjector {
  void injectAccountSettingView(AccountSettingView view);
}

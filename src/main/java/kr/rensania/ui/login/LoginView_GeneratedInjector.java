/*
 * Declares the entry point that supplies a LoginView's dependencies.
 */
package kr.rensania.ui.login;

public interface LoginView_GeneratedInjector {
  void injectLoginView(LoginView loginView);
}

/*
 * Declares the call Hilt_RegisterView.inject() makes on its component to fill a RegisterView's
 * dependencies.
 */
package kr.rensania.ui.register;

public interface RegisterView_GeneratedInjector {
  void injectRegisterView(RegisterView registerView);
}

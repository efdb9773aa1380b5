/*
 * Declares the call an injection component uses to fill a Register2Fragment's dependencies.
 */
package kr.rensania.ui.register;

public interface Register2Fragment_GeneratedInjector {
  void injectRegister2Fragment(Register2Fragment register2Fragment);
}

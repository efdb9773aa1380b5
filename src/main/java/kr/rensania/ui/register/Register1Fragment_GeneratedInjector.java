/*
 * Declares the call an injection component uses to fill a Register1Fragment's dependencies.
 */
package kr.rensania.ui.register;

public interface Register1Fragment_GeneratedInjector {
  void injectRegister1Fragment(Register1Fragment register1Fragment);
}

/*
 * Declares the call an injection component uses to fill a Register4Fragment's dependencies.
 */
package kr.rensania.ui.register;

public interface Register4Fragment_GeneratedInjector {
  void injectRegister4Fragment(Register4Fragment register4Fragment);
}

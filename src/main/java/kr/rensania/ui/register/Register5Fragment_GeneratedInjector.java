/*
 * Declares the call an injection component uses to fill a Register5Fragment's dependencies.
 */
package kr.rensania.ui.register;

public interface Register5Fragment_GeneratedInjector {
  void injectRegister5Fragment(Register5Fragment register5Fragment);
}

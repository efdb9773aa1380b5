/*
 * Declares the call an injection component uses to fill a Register3Fragment's dependencies.
 */
package kr.rensania.ui.register;

public interface Register3Fragment_GeneratedInjector {
  void injectRegister3Fragment(Register3Fragment register3Fragment);
}

/*
 * Declares the entry point that supplies a MainView's dependencies.
 */
package kr.rensania.ui.main;

public interface MainView_GeneratedInjector {
  void injectMainView(MainView mainView);
}

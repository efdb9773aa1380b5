/*
 * Contract that fills the injectable members of a FindPwView.
 */
package kr.rensania.ui.find_pw;

public interface FindPwView_GeneratedInjector {
  void injectFindPwView(FindPwView findPwView);
}

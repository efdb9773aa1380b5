/*
 * Contract that fills the injectable members of a FindPwResultView.
 */
package kr.rensania.ui.find_pw;

public interface FindPwResultView_GeneratedInjector {
  void injectFindPwResultView(FindPwResultView findPwResultView);
}

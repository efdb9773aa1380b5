/*
 * Contract that fills the injectable members of a FindPwTmpView.
 */
package kr.rensania.ui.find_pw;

public interface FindPwTmpView_GeneratedInjector {
  void injectFindPwTmpView(FindPwTmpView findPwTmpView);
}

/*
 * Contract that fills the injectable members of a FindPwNameNicknameFragment.
 */
package kr.rensania.ui.find_pw;

public interface FindPwNameNicknameFragment_GeneratedInjector {
  void injectFindPwNameNicknameFragment(FindPwNameNicknameFragment findPwNameNicknameFragment);
}

/*
 * Contract that fills the injectable members of a FindPwNamePhoneFragment.
 */
package kr.rensania.ui.find_pw;

public interface FindPwNamePhoneFragment_GeneratedInjector {
  void injectFindPwNamePhoneFragment(FindPwNamePhoneFragment findPwNamePhoneFragment);
}

/*
 * Contract that fills the injectable members of a FindPwPhoneFragment.
 */
package kr.rensania.ui.find_pw;

public interface FindPwPhoneFragment_GeneratedInjector {
  void injectFindPwPhoneFragment(FindPwPhoneFragment findPwPhoneFragment);
}

/*
 * Declares the hook through which a FindIdPhoneFragment receives its dependencies.
 */
package kr.rensania.ui.find_id;

public interface FindIdPhoneFragment_GeneratedInjector {
  void injectFindIdPhoneFragment(FindIdPhoneFragment findIdPhoneFragment);
}

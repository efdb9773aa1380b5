/*
 * Declares the hook through which a FindIdNamePhoneFragment receives its dependencies.
 */
package kr.rensania.ui.find_id;

public interface FindIdNamePhoneFragment_GeneratedInjector {
  void injectFindIdNamePhoneFragment(FindIdNamePhoneFragment findIdNamePhoneFragment);
}

/*
 * Declares the hook through which a FindIdNameNicknameFragment receives its dependencies.
 */
package kr.rensania.ui.find_id;

public interface FindIdNameNicknameFragment_GeneratedInjector {
  void injectFindIdNameNicknameFragment(FindIdNameNicknameFragment findIdNameNicknameFragment);
}

/*
 * Declares the hook through which a FindIdResultView receives its dependencies.
 */
package kr.rensania.ui.find_id;

public interface FindIdResultView_GeneratedInjector {
  void injectFindIdResultView(FindIdResultView findIdResultView);
}

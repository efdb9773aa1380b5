/*
 * Declares the hook through which a FindIdView receives its dependencies.
 */
package kr.rensania.ui.find_id;

public interface FindIdView_GeneratedInjector {
  void injectFindIdView(FindIdView findIdView);
}

/*
 * Method the component implements so Hilt_MainWorkListFragment can inject MainWorkListFragment.
 */
package kr.rensania.ui.work_list;

public interface MainWorkListFragment_GeneratedInjector {
  void injectMainWorkListFragment(MainWorkListFragment mainWorkListFragment);
}

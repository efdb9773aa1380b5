/*
 * Method the component implements so Hilt_MainWorkInspectionFragment can inject
 * MainWorkInspectionFragment.
 */
package kr.rensania.ui.work_list;

public interface MainWorkInspectionFragment_GeneratedInjector {
  void injectMainWorkInspectionFragment(MainWorkInspectionFragment mainWorkInspectionFragment);
}

/*
 * Declares the single method used to inject a MyInspectionPageView's members.
 */
package kr.rensania.ui.work_page;

public interface MyInspectionPageView_GeneratedInjector {
  void injectMyInspectionPageView(MyInspectionPageView myInspectionPageView);
}

/*
 * Declares the single method the component uses to inject a WorkListSearchingModal.
 */
package kr.rensania.ui.work_list.modal;

public interface WorkListSearchingModal_GeneratedInjector {
  void injectWorkListSearchingModal(WorkListSearchingModal workListSearchingModal);
}

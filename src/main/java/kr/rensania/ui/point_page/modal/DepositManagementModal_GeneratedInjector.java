/*
 * Declares the one method through which a component injects the fields of a
 * DepositManagementModal.
 */
package kr.rensania.ui.point_page.modal;

public interface DepositManagementModal_GeneratedInjector {
  void injectDepositManagementModal(DepositManagementModal depositManagementModal);
}

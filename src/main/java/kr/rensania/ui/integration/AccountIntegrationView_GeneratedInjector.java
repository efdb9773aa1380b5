/*
 * Declares the entry point that supplies an AccountIntegrationView's dependencies.
 */
package kr.rensania.ui.integration;

public interface AccountIntegrationView_GeneratedInjector {
  void injectAccountIntegrationView(AccountIntegrationView accountIntegrationView);
}

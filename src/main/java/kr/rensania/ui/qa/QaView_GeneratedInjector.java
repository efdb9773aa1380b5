/*
 * Declares the one method through which a component injects the fields of a QaView.
 */
package kr.rensania.ui.qa;

public interface QaView_GeneratedInjector {
  void injectQaView(QaView qaView);
}

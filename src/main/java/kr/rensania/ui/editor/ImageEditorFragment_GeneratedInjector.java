/*
 * Declares the hook that injects dependencies into an ImageEditorFragment instance.
 */
package kr.rensania.ui.editor;

public interface ImageEditorFragment_GeneratedInjector {
  void injectImageEditorFragment(ImageEditorFragment imageEditorFragment);
}

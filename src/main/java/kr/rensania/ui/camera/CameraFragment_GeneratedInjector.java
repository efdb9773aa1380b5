/*
 * Declares the one method through which a CameraFragment instance receives its dependencies.
 */
package kr.rensania.ui.camera;

public interface CameraFragment_GeneratedInjector {
  void injectCameraFragment(CameraFragment cameraFragment);
}

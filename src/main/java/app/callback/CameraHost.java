package app.callback;

/**
 * A screen shown inside an activity that handles the back key itself.
 */
public interface CameraHost {
    void onBackPressed();
}

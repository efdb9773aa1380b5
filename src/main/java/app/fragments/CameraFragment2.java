/*
 * Runs a CameraX photo screen whose aspect ratio, starting lens, flash, content type and mirroring
 * come from the ToNative parcelable read in onCreateView. onViewCreated wires the views, starts an
 * orientation listener that keeps the capture rotation in step with the device, and obtains the
 * camera provider asynchronously. applyAspectRatio then builds the preview, capture and analysis
 * use cases, and bindCamera attaches them to the hosting activity's lifecycle. A shutter press,
 * optionally after a self-timer, writes a timestamped JPEG (plus an upright PNG when that content
 * type is requested) and shows it in a preview layer where the user retries or uses it, with
 * shutterEnabled preventing overlapping captures.
 */
package app.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kr.rensania.ui.camera.CameraCallback;
import app.callback.CameraHost;
import com.google.common.util.concurrent.ListenableFuture;
import kr.rensania.R;
import kr.rensania.data.dto.web_view.FromNative;
import kr.rensania.data.dto.web_view.ToNative;
import kr.rensania.util.Const;
import kr.rensania.util.Enums;

/**
 * Camera screen configured from the ToNative arguments of a web view request; results go back
 * through the CameraCallback in the arguments (WEBVIEW_FILE_LISTENER) as onUse, onCancel or onError.
 */
public class CameraFragment2 extends Fragment implements View.OnClickListener, CameraHost {
    /**
     * View references are looked up in onViewCreated and stay null until then, so no method that
     * touches them may run earlier.
     */
    PreviewView previewView;
    TextView cancelButton;
    ConstraintLayout captureLayout;
    AppCompatImageView flashButton;
    AppCompatImageView shutterButton;
    AppCompatImageView swapButton;
    ConstraintLayout grid1Layout;
    ConstraintLayout grid2Layout;

    ImageView gridButton;
    ImageView timerButton;

    ImageView timerView;
    View captureFrame;
    TextView tvRetry;
    TextView tvUse;

    ImageView previewImage;
    ConstraintLayout previewLayout;

    /**
     * These use cases are replaced as a set by applyAspectRatio; imageCapture stays null until the
     * provider future completes, which the orientation listener checks.
     */
    private Preview preview;
    private ImageCapture imageCapture;
    private CameraSelector cameraSelector;

    OrientationEventListener orientationListener;

    private ProcessCameraProvider cameraProvider;
    private Camera camera;
    private ImageAnalysis imageAnalysis;
    private File photoFile;
    private File pngFile;

    /**
     * Holds an ImageCapture FLASH_MODE_* value that flashChange cycles; its first value is copied
     * from the flash config argument.
     */
    private int flashMode;
    // camera config: 2 = front camera, anything else = back camera
    private int lensFacing;
    private String contentType;
    private CameraCallback callback;
    /**
     * 0 shows the lens swap button and lets it work; any other value hides it in onViewCreated and
     * makes its clicks return early.
     */
    private int swapConfig;
    /**
     * 0 lets the flash button cycle modes; any other value makes flash clicks return without
     * effect.
     */
    private int flashConfig;
    /**
     * 0 means no grid, 1 shows grid1Layout, 2 shows grid2Layout; only setGridIV advances it.
     */
    private int gridMode = 0;

    private String taskId;
    private int aspectRatio = 0; // 0 : 3x4, 1: 1*1 2: 9:16

    private Activity activity;
    private Context context;

    private ToNative toNativeArgs;

    /**
     * Consulted only for the front lens in takePicture, where it decides whether the saved image
     * is flipped horizontally.
     */
    private boolean mirror = true;


    /**
     * Toggles between 2 (front) and 1 (back); every value other than 2, including a config value
     * of 0, becomes 2. The caller must call bindCamera afterwards for the change to reach the
     * camera.
     */
    private void cameraChange() {
        if (lensFacing != 2) {
            lensFacing = 2;
        } else {
            lensFacing = 1;
        }
    }

    /**
     * Cycles AUTO to ON to OFF and back to AUTO, then pushes flashSelect's result to the live
     * capture use case, so the camera must already be started or imageCapture is null.
     */
    private void flashChange() {
        if (flashMode == ImageCapture.FLASH_MODE_AUTO) {
            flashMode = ImageCapture.FLASH_MODE_ON;
        } else if (flashMode == ImageCapture.FLASH_MODE_ON) {
            flashMode = ImageCapture.FLASH_MODE_OFF;
        } else {
            flashMode = ImageCapture.FLASH_MODE_AUTO;
        }
        imageCapture.setFlashMode(flashSelect());
    }

    /**
     * Updates the flash icon and returns the mode handed to ImageCapture: AUTO stays AUTO with the
     * auto icon, ON yields FLASH_MODE_OFF with the off icon, and any other value yields
     * FLASH_MODE_ON with the on icon. Both flashChange and applyAspectRatio take the capture mode
     * from here.
     */
    private int flashSelect() {
        int mFlashMode;
        if (flashMode == ImageCapture.FLASH_MODE_AUTO) {
            flashButton.setImageResource(R.drawable.ic_camera_flash_auto);
            mFlashMode = ImageCapture.FLASH_MODE_AUTO;
        } else if (flashMode == ImageCapture.FLASH_MODE_ON) {
            flashButton.setImageResource(R.drawable.ic_camera_flash_off);
            mFlashMode = ImageCapture.FLASH_MODE_OFF;
        } else {
            flashButton.setImageResource(R.drawable.ic_camera_flash_on);
            mFlashMode = ImageCapture.FLASH_MODE_ON;
        }

        return mFlashMode;
    }

    /**
     * Capture callbacks run on this single background thread, which is why they post view work
     * back with runOnUiThread; onDestroy shuts it down.
     */
    private Executor executor = Executors.newSingleThreadExecutor();
    /**
     * Cleared when a capture or countdown begins and set again in both capture callbacks, so
     * repeated shutter taps during a capture are ignored.
     */
    private boolean shutterEnabled = true;

    /**
     * Maps EXIF orientation values 2 to 8 to the transform that makes the pixels upright: for
     * example 6 rotates 90 degrees, 3 rotates 180, 2 mirrors horizontally, and 5 and 7 combine a
     * quarter turn with a mirror. Orientation 1 or any unknown value returns null, which
     * Bitmap.createBitmap treats as no transform.
     */
    private static Matrix initializeMatrixForRotation(int orientation) {
        Matrix matrix = new Matrix();
        switch (orientation) {
            case 2:
                matrix.setScale(-1, 1);
                break;
            case 3:
                matrix.setRotate(180);
                break;
            case 4:
                matrix.setRotate(180);
                matrix.postScale(-1, 1);
                break;
            case 5:
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;
            case 6:
                matrix.setRotate(90);
                break;
            case 7:
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
            case 8:
                matrix.setRotate(-90);
                break;
            default:
                return null;
        }
        return matrix;
    }

    /**
     * Builds fresh use cases sized for aspectRatio: 0 gives portrait 3:4 views with a 4:3 CameraX
     * target, 1 gives square views with a 4032x4032 target resolution, anything else gives 9:16
     * views with Const.FHD for the front lens and a 16:9 target for the back lens. Each branch
     * sets either a target ratio or a target resolution, never both, because CameraX rejects a
     * builder with both. It must run before bindCamera.
     */
    private void applyAspectRatio() {

        Preview.Builder previewBuilder = new Preview.Builder();
        ImageCapture.Builder imageCaptureBuilder = new ImageCapture.Builder();
        ImageAnalysis.Builder imageAnalysisBuilder = new ImageAnalysis.Builder();
        ConstraintLayout.LayoutParams previewViewParams = (ConstraintLayout.LayoutParams) previewView.getLayoutParams();

        ConstraintLayout.LayoutParams grid1Params = (ConstraintLayout.LayoutParams) grid1Layout.getLayoutParams();
        ConstraintLayout.LayoutParams grid2Params = (ConstraintLayout.LayoutParams) grid2Layout.getLayoutParams();
        if (aspectRatio == 0) {

            previewViewParams.dimensionRatio = "3:4";
            grid1Params.dimensionRatio = "3:4";
            grid2Params.dimensionRatio = "3:4";

            previewBuilder.setTargetAspectRatio(AspectRatio.RATIO_4_3);
            imageCaptureBuilder.setTargetAspectRatio(AspectRatio.RATIO_4_3);
            imageAnalysisBuilder.setTargetAspectRatio(AspectRatio.RATIO_4_3);


        } else if (aspectRatio == 1) {

            previewViewParams.dimensionRatio = "1:1";
            grid1Params.dimensionRatio = "1:1";
            grid2Params.dimensionRatio = "1:1";


            // A target resolution is a request; CameraX picks the nearest supported output size,
            // so the captured image need not be exactly square.
            previewBuilder.setTargetResolution(new Size(4032, 4032));
            imageCaptureBuilder.setTargetResolution(new Size(4032, 4032));
            imageAnalysisBuilder.setTargetResolution(new Size(4032, 4032));

        } else {

            previewViewParams.dimensionRatio = "9:16";
            grid1Params.dimensionRatio = "9:16";
            grid2Params.dimensionRatio = "9:16";
            if (lensFacing == 2) {
                previewBuilder.setTargetResolution(Const.FHD);
                imageCaptureBuilder.setTargetResolution(Const.FHD);
                imageAnalysisBuilder.setTargetResolution(Const.FHD);
            } else {
                previewBuilder.setTargetAspectRatio(AspectRatio.RATIO_16_9);
                imageCaptureBuilder.setTargetAspectRatio(AspectRatio.RATIO_16_9);
                imageAnalysisBuilder.setTargetAspectRatio(AspectRatio.RATIO_16_9);
            }

        }

        // Reassigning the params makes the views relayout with the new ratio; the grid overlays
        // share the preview's ratio so their lines line up with it.
        previewView.setLayoutParams(previewViewParams);
        grid1Layout.setLayoutParams(grid1Params);
        grid2Layout.setLayoutParams(grid2Params);

        // The display rotation only seeds the initial targets; afterwards the orientation listener
        // updates imageCapture alone, so preview and analysis keep this value.
        previewBuilder.setTargetRotation(activity.getWindowManager().getDefaultDisplay().getRotation());
        imageCaptureBuilder.setTargetRotation(activity.getWindowManager().getDefaultDisplay().getRotation()).setFlashMode(flashSelect());
        imageAnalysisBuilder.setTargetRotation(activity.getWindowManager().getDefaultDisplay().getRotation());

        preview = previewBuilder.build();
        imageCapture = imageCaptureBuilder.build();
        imageAnalysis = imageAnalysisBuilder.build();
    }

    /**
     * Reads the orientation tag of the JPEG that CameraX wrote to photoFile, rotates or mirrors
     * the decoded pixels to match, and writes them to pngFile. Both files must already be
     * assigned; a null bitmap from a failed decode throws here, and every exception propagates to
     * the caller's has_no_file handling.
     */
    private void savePngPicture(Bitmap bitmapPicture) throws Exception {

            ExifInterface exif = new ExifInterface(photoFile.getAbsolutePath());

            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            Matrix matrix = initializeMatrixForRotation(orientation);
            // The last argument requests filtering so rotated pixels are smoothed; with a null
            // matrix createBitmap may hand back the source bitmap itself, which is why each
            // recycle below checks isRecycled first.
            Bitmap convertedPicture = Bitmap.createBitmap(bitmapPicture, 0, 0,
                    bitmapPicture.getWidth(), bitmapPicture.getHeight(), matrix, true);

            // If the file already exists this returns false, and the stream opened next truncates
            // it anyway.
            pngFile.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(pngFile);
            // PNG is lossless, so the quality value 100 is ignored by the encoder.
            convertedPicture.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            // notifyAll may only be called while holding the object's monitor, hence the
            // synchronized block around it; flush and close then finish the file.
            synchronized (fileOutputStream) {
                fileOutputStream.notifyAll();
                fileOutputStream.flush();
                fileOutputStream.close();
            }

            if (!bitmapPicture.isRecycled()) {
                bitmapPicture.recycle();
            }

            if (!convertedPicture.isRecycled()) {
                convertedPicture.recycle();
            }

    }


    /**
     * Runs a CountDownTimer lasting timerValue seconds with one-second ticks, showing the matching
     * timer_N drawable and fading it out over one second on each tick, then captures. For
     * timerValue 3 the ticks display timer_3, timer_2 and timer_1; once timeRemaining reaches 0
     * further ticks do nothing.
     */
    private void selfTimerStart(int timerValue) {

        timerView.setVisibility(View.VISIBLE);
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(timerView, "alpha", 1f, 0f);
        fadeOut.setDuration(1000);
        CountDownTimer countDownTimer;
        countDownTimer = new CountDownTimer((timerValue) * 1000, 1000) {

            int timeRemaining = timerValue;

            @Override
            public void onTick(long millisUntilFinished) {
                // The timer keeps running if the fragment is removed mid-countdown; without this
                // guard getResources and getActivity would fail on a detached fragment.
                if (!isAdded()) return;
                if (timeRemaining != 0) {

                    // The drawable is resolved by name at runtime; a name with no resource yields
                    // id 0, and getDrawable then throws Resources.NotFoundException.
                    int countDown = getResources().getIdentifier("@drawable/timer_" + timeRemaining, null, getActivity().getPackageName());
                    Drawable drawable = getResources().getDrawable(countDown, null);
                    timerView.setImageDrawable(drawable);
                    fadeOut.start();
                    timeRemaining -= 1;
                }
            }

            @Override
            public void onFinish() {
                if (!isAdded()) return;
                timerView.setImageResource(R.color.transparent);
                timerView.setVisibility(View.GONE);
                // Keeps the shutter locked until the capture callback reopens it.
                shutterEnabled = false;
                takePicture();
            }
            // 타이머 끝
        }.start();
    }

    /**
     * Cycles 0 to 1 to 2 to 0, hiding the previous overlay at each step so at most one grid is
     * visible.
     */
    private void setGridIV() {
        switch (gridMode) {
            case 0:
                gridMode = 1;
                gridButton.setImageResource(R.drawable.ic_grid_1);
                grid1Layout.setVisibility(View.VISIBLE);
                break;
            case 1:
                gridMode = 2;
                gridButton.setImageResource(R.drawable.ic_grid_2);
                grid1Layout.setVisibility(View.GONE);
                grid2Layout.setVisibility(View.VISIBLE);
                break;
            case 2:
                gridMode = 0;
                gridButton.setImageResource(R.drawable.ic_grid_0);
                grid2Layout.setVisibility(View.GONE);
        }
    }

    /**
     * Self-timer delay in seconds chosen with the timer button; 0 means the shutter captures
     * immediately.
     */
    private int timerSeconds = 0;

    /**
     * Cycles 0 to 3 to 7 to 0 and flashes the chosen value; any other value matches no case and is
     * left unchanged.
     */
    private void setTimerIV() {
        switch (timerSeconds) {

            case 0:
                timerSeconds = 3;
                timerButton.setImageResource(R.drawable.ic_timer_3);
                showTimerSetting(timerSeconds);
                break;
            case 3:
                timerSeconds = 7;
                timerButton.setImageResource(R.drawable.ic_timer_7);
                showTimerSetting(timerSeconds);
                break;
            case 7:
                timerSeconds = 0;
                timerButton.setImageResource(R.drawable.ic_camera_timer);
                showTimerSetting(timerSeconds);
                break;
        }
    }

    /**
     * Briefly shows the timer_N image for the new setting (timer_0 when turning the timer off)
     * with a half-second fade, then hides the view once the animation ends.
     */
    private void showTimerSetting(int timerValue) {
        int countDown = getResources().getIdentifier("@drawable/timer_" + timerValue, null, getActivity().getPackageName());
        Drawable drawable = getResources().getDrawable(countDown, null);
        timerView.setImageDrawable(drawable);
        timerView.setVisibility(View.VISIBLE);
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(timerView, "alpha", 1f, 0f);
        fadeOut.setDuration(500);
        fadeOut.start();

        // The end callback fires later on the main thread, so adding the listener just after start
        // still catches it.
        fadeOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                timerView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The provider future completes asynchronously; its listener runs on the main executor so the
     * view and use case work below happens on the UI thread. applyAspectRatio must precede
     * bindCamera, which binds the use cases it creates.
     */
    private void startCamera() {
        final ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(context);
        cameraProviderFuture.addListener(() -> {
                    try {

                        cameraProvider = cameraProviderFuture.get();
                        applyAspectRatio();
                        bindCamera();

                    } catch (ExecutionException | InterruptedException e) {
                        FirebaseCrashlytics.getInstance().recordException(e);

                        // Inside a lambda this still refers to the fragment, so the fragment
                        // itself is passed to onError.
                        callback.onError(FromNative.Companion.fail(toNativeArgs, Enums.WebviewFailMsg.fail_configuration.name()), this);
                    }
                },
                ContextCompat.getMainExecutor(context));
    }

    /**
     * Converts the sensor's degrees to a Surface rotation so saved photos follow the device while
     * the portrait UI stays fixed: 100 becomes ROTATION_270, 200 becomes ROTATION_180, 300 becomes
     * ROTATION_90, and 10 or 330 become ROTATION_0. A value of -1 (device lying flat) and a
     * not-yet-built imageCapture are skipped.
     */
    private void startOrientationListener() {
        orientationListener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int orientation) {
                int screenRotation;
                if (orientation == -1 || ((imageCapture == null))) {
                    return;
                }
                if (orientation >= 45 && orientation < 135) {
                    screenRotation = Surface.ROTATION_270;
                } else if (orientation >= 135 && orientation < 225) {
                    screenRotation = Surface.ROTATION_180;
                } else if (orientation >= 225 && orientation < 315) {
                    screenRotation = Surface.ROTATION_90;
                } else {
                    screenRotation = Surface.ROTATION_0;
                }
                imageCapture.setTargetRotation(screenRotation);
            }
        };
        // The listener is enabled only when a sensor is available; onDestroy repeats the same
        // check before disabling it.
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        }
    }

    /**
     * Names the JPEG with a timestamp to the second inside the cw directory, asks CameraX to save
     * there, and shows captureFrame while the capture is pending. Both callbacks hide the frame
     * and re-enable the shutter; success switches to the preview layer, failure reports
     * has_no_file through the callback.
     */
    private void takePicture() {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        photoFile = null;
        photoFile = new File(getBatchDirectoryName(), dateFormat.format(new Date()) + ".jpg");

        ImageCapture.Metadata metadata = new ImageCapture.Metadata();

        // Only the front lens can be flipped horizontally, and only when mirror is true; back-lens
        // images are never flipped.
        if (lensFacing == 2) {
            if (mirror) {
                metadata.setReversedHorizontal(true);
            } else {
                metadata.setReversedHorizontal(false);
            }
        } else {
            metadata.setReversedHorizontal(false);
        }

        ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(photoFile).setMetadata(metadata).build();

        imageCapture.takePicture(outputFileOptions, executor, new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                // This runs on the executor thread; the field is written here while the UI changes
                // are posted to the main thread.
                shutterEnabled = true;


                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        previewLayout.setVisibility(View.VISIBLE);
                        captureLayout.setVisibility(View.GONE);


                        try {
                            // For PNG output the JPEG is decoded and converted into a second file
                            // with a _p suffix, whose timestamp is taken now and may differ from
                            // the JPEG's by a second; the preview still shows the JPEG.
                            if (contentType.equals("image/png")) {
                                pngFile = new File(getBatchDirectoryName(), dateFormat.format(new Date()) + "_p.png");
                                savePngPicture(BitmapFactory.decodeFile(photoFile.getAbsolutePath()));
                            }

                            // Glide loads the image asynchronously, so the frame is hidden before
                            // the preview finishes drawing.
                            Glide.with(context).load(photoFile).fitCenter().into(previewImage);
                            captureFrame.setVisibility(View.GONE);


                        } catch (Exception e) {
                            captureFrame.setVisibility(View.GONE);
                            callback.onError(FromNative.Companion.fail(toNativeArgs, Enums.WebviewFailMsg.has_no_file.name()), CameraFragment2.this);
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }
                });
            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {


                // Only the error is reported; the fragment stays on screen with the shutter
                // enabled so the user can try again.
                activity.runOnUiThread(() -> {
                    captureFrame.setVisibility(View.GONE);
                    shutterEnabled = true;
                    callback.onError(FromNative.Companion.fail(toNativeArgs, Enums.WebviewFailMsg.has_no_file.name()), CameraFragment2.this);
                });
                FirebaseCrashlytics.getInstance().recordException(exception);
            }
        });
        captureFrame.setVisibility(View.VISIBLE);
    }


    /**
     * Returns the path of a cw folder under the app's private files directory, creating it first
     * when absent; the result of mkdirs is not checked. Each file name in this class is built
     * against this path.
     */
    public String getBatchDirectoryName() {

        String app_path = context.getFilesDir() + "/cw";
        File sdDir = new File(app_path);
        if (!sdDir.exists()) {
            sdDir.mkdirs();
        }
        return app_path;
    }


    /**
     * Reports cancellation before removing the fragment, so the callback runs while the fragment
     * is still attached.
     */
    @Override
    public void onBackPressed() {
        callback.onCancel(toNativeArgs, this);
        fragmentCancel();
    }

    /**
     * Handles every button: flash and swap return early when their configs disable them, the
     * shutter starts a capture only while shutterEnabled is true, and retry swaps the preview
     * layer back to the live camera view.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_cancel:
                callback.onCancel(toNativeArgs, this);
                fragmentCancel();
                break;

            case R.id.iv_flash:
                if (flashConfig == 0) {
                    flashChange();
                    break;
                } else {
                    return;
                }
            case R.id.iv_shutter:

                if (shutterEnabled) {
                    new Bundle().putString("inproject_taskid", taskId);
                    shutterEnabled = false;

                    // The shutter is locked before either branch, so taps during a countdown are
                    // ignored as well.
                    if (timerSeconds == 0) {
                        takePicture();
                        break;
                    } else {
                        selfTimerStart(timerSeconds);
                        break;
                    }
                }
                break;

            // Rebinding reuses the use cases built for the starting lens; applyAspectRatio is not
            // rerun, so the 9:16 resolution chosen at start stays in place.
            case R.id.iv_swap:
                if (swapConfig == 0) {
                    cameraChange();
                    bindCamera();
                    break;
                } else {
                    return;
                }
            case R.id.iv_timer:
                setTimerIV();
                break;
            case R.id.iv_grid:
                setGridIV();
                break;
            // Returning to the live view leaves the captured files on disk; the next capture
            // replaces photoFile and pngFile.
            case R.id.tv_retry:
                captureLayout.setVisibility(View.VISIBLE);
                previewLayout.setVisibility(View.GONE);
                break;
            // Hands back the PNG path when PNG was requested, otherwise the JPEG path; the
            // fragment is not removed here.
            case R.id.tv_use:

                if (contentType.equals("image/png")) {
                    callback.onUse(pngFile.getAbsolutePath(), contentType, toNativeArgs);
                } else {
                    callback.onUse(photoFile.getAbsolutePath(), contentType, toNativeArgs);
                }

                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    /**
     * Reads the launch arguments before the view exists, because onViewCreated needs swapConfig to
     * hide the swap button. The camera config value seeds both swapConfig and lensFacing, and the
     * flash config seeds both flashConfig and flashMode. An empty content type falls back to
     * image/jpg; any exception while reading is reported as fail_configuration, and the layout is
     * inflated regardless.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        /* Webview Data (Recieved from Webview)*/
        toNativeArgs = null;
        try {
            if (getArguments() != null) {
                callback = getArguments().getParcelable("WEBVIEW_FILE_LISTENER");
                toNativeArgs = (ToNative) getArguments().getParcelable("TO_NATIVE");
                aspectRatio = toNativeArgs.getParameter().getAspectRatio();
                swapConfig = toNativeArgs.getParameter().getCameraConfig();
                lensFacing = toNativeArgs.getParameter().getCameraConfig();
                flashConfig = toNativeArgs.getParameter().getFlashConfig();
                if (toNativeArgs.getParameter().getContentType().isEmpty()) {
                    contentType = "image/jpg";
                } else {
                    contentType = toNativeArgs.getParameter().getContentType();
                }
                flashMode = toNativeArgs.getParameter().getFlashConfig();
                mirror = toNativeArgs.getParameter().isMirror();
                taskId = getArguments().getString("TASK_ID");
            }

        } catch (Exception e) {
            callback.onError(FromNative.Companion.fail(toNativeArgs, Enums.WebviewFailMsg.fail_configuration.name()), this);
        }

        return inflater.inflate(R.layout.fragment_camera_x, container, false);

    }

    /**
     * Stops orientation updates, releases every bound use case and shuts down the capture executor
     * when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (orientationListener != null && orientationListener.canDetectOrientation()) {
            orientationListener.disable();
        }
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
        }
        ((ExecutorService) executor).shutdown();
    }

    /**
     * Wires every view and click listener, caches context and activity, then starts the
     * orientation listener and the camera. The caching must come first because both starters and
     * the camera callbacks use these fields.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        previewView = view.findViewById(R.id.previewView);
        cancelButton = view.findViewById(R.id.tv_cancel);
        cancelButton.setOnClickListener(this);
        flashButton = view.findViewById(R.id.iv_flash);
        flashButton.setOnClickListener(this);
        shutterButton = view.findViewById(R.id.iv_shutter);
        shutterButton.setOnClickListener(this);
        swapButton = view.findViewById(R.id.iv_swap);
        swapButton.setOnClickListener(this);
        captureLayout = view.findViewById(R.id.layout_capture);
        timerButton = view.findViewById(R.id.iv_timer);
        timerButton.setOnClickListener(this);
        timerView = view.findViewById(R.id.iv_time);
        // Consuming every touch keeps taps on the timer overlay from reaching the controls beneath
        // it.
        timerView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        if (swapConfig != 0) {
            swapButton.setVisibility(View.GONE);
        }

        gridButton = view.findViewById(R.id.iv_grid);
        gridButton.setOnClickListener(this);
        previewLayout = view.findViewById(R.id.preview_layout);
        previewImage = view.findViewById(R.id.iv_preview);
        tvRetry = view.findViewById(R.id.tv_retry);
        tvRetry.setOnClickListener(this);
        tvUse = view.findViewById(R.id.tv_use);
        tvUse.setOnClickListener(this);
        captureFrame = view.findViewById(R.id.v_capture_frame);
        context = getContext();
        activity = getActivity();

        grid1Layout = view.findViewById(R.id.grid_1);
        grid2Layout = view.findViewById(R.id.grid_2);

        // The preview layer likewise swallows touches so the camera controls under it cannot be
        // used while a photo is shown.
        previewLayout.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        startOrientationListener();
        startCamera();
    }


    /**
     * Selects the front lens when lensFacing is 2 and the back lens otherwise, clears earlier
     * bindings, and binds all three use cases to the activity's lifecycle, so preview,
     * imageAnalysis and imageCapture must already be built. Binding to the activity rather than
     * the fragment is why onDestroy unbinds explicitly.
     */
    void bindCamera() {
        if (lensFacing != 2) {
            cameraSelector = new CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                    .build();
        } else {
            cameraSelector = new CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
                    .build();
        }


        // CameraX refuses to bind a use case that is still bound to another camera, so the old
        // bindings are released before switching lenses.
        cameraProvider.unbindAll();
        preview.setSurfaceProvider(previewView.getSurfaceProvider());
        camera = cameraProvider.bindToLifecycle((LifecycleOwner) context, cameraSelector, preview, imageAnalysis, imageCapture);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Removes this fragment through the activity's fragment manager; commit schedules the removal
     * rather than running it immediately.
     */
    private void fragmentCancel() {
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .remove(this)
                .commit(); // fragment 종료
    }

}

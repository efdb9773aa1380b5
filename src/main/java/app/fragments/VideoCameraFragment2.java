/*
 * Records a video with CameraX for a request passed in through fragment arguments, plays it back,
 * and returns the file path through a CameraCallback. onCreateView reads the request settings.
 * onViewCreated wires the controls and starts the camera, and startCamera builds the use cases in
 * configureCamera before bindCamera attaches them to the lifecycle. The shutter runs recordVideo
 * at once or after a self-timer countdown, and stopRecord ends capture. The save callback runs on
 * a single-thread executor; for the mirrored front lens it first writes a horizontally flipped
 * copy, then loads the result into the VideoView. The flags isRecording and isSaving stop a second
 * recording from starting while one is running or still being written.
 */
package app.fragments;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.core.VideoCapture;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.daasuu.mp4compose.VideoFormatMimeType;
import com.daasuu.mp4compose.composer.Mp4Composer;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kr.rensania.RensaNiaApplication;
import kr.rensania.R;
import kr.rensania.data.dto.web_view.FromNative;
import kr.rensania.data.dto.web_view.ToNative;
import kr.rensania.util.Const;
import kr.rensania.util.Enums;
import kr.rensania.ui.camera.CameraCallback;
import listener.OnSingleClickListener;

// This fragment is for the video upload webview
public class VideoCameraFragment2 extends Fragment implements View.OnClickListener, Serializable, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener {

    private Context context;
    private Activity activity;

    private ConstraintLayout gridLayout1, gridLayout2, captureLayout, previewLayout;

    private LinearLayout progressBar;

    private OrientationEventListener orientationListener;
    private OnBackPressedCallback backPressedCallback;

    private ImageView timerButton, gridButton;

    private TextView replayButton, useButton, cancelButton, retryButton;

    private AppCompatImageView flashButton, shutterButton, stopButton, swapButton;

    private TextView timeText;

    private ImageView countdownView;

    private PreviewView previewView;

    private VideoView videoView;
    private MediaController mediaController;
    /**
     * Single worker thread for the CameraX save callbacks, so those callbacks must reach views
     * through runOnUiThread or the main looper; onDestroy shuts it down.
     */
    private Executor executor = Executors.newSingleThreadExecutor();
    private AudioManager audioManager;

    private VideoCapture videoCapture;
    private Preview preview;
    private ProcessCameraProvider cameraProvider;
    private Camera camera;
    private CameraSelector cameraSelector;

    /**
     * True while a self-timer countdown is running, so repeated shutter taps cannot start
     * overlapping countdowns.
     */
    private boolean isCountingDown = false;

    private String taskId;

    /**
     * flashConfig and cameraConfig hold the request's settings and decide whether the flash and
     * swap buttons work at all (only when 0), while flashMode and lensFacing hold the live state
     * they toggle; lensFacing 2 means the front lens. timerMode is the countdown in seconds (0, 3
     * or 7), resolution indexes the target size in configureCamera, and minTime/maxTime are limits
     * in seconds where 0 means no limit.
     */
    private int flashConfig, flashMode, timerMode = 0, cameraConfig, lensFacing, gridMode = 0, resolution, maxTime, minTime;
    /**
     * isSaving goes true when recording starts and false only in the save or error callback, while
     * isRecording covers the span from start to stopRecord; mirror decides whether front-lens
     * clips are flipped.
     */
    private boolean matchedResolution, mirror = true, isRecording, isSaving;
    private boolean isStopping;
    private ToNative toNativeRequest;

    private CameraCallback resultListener;
    /**
     * videoFile is the raw capture; frontVideoFile is set only for the flipped front-lens copy and
     * is nulled at each new recording.
     */
    private File videoFile, frontVideoFile;
    private Timer recordTimer;
    /**
     * Last Surface rotation computed by the orientation listener and pushed to videoCapture.
     */
    private int rotation;

    private boolean flagUnused = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cleared first so an error report never carries a request left over from an earlier view
        // creation.
        toNativeRequest = null;

        try {
            if (getArguments() != null) {
                resultListener = getArguments().getParcelable("WEBVIEW_FILE_LISTENER");
                toNativeRequest = getArguments().getParcelable("TO_NATIVE");
                // lensFacing starts from the same camera config value as cameraConfig, so a config
                // of 2 opens on the front lens in bindCamera.
                cameraConfig = toNativeRequest.getParameter().getCameraConfig();
                lensFacing = toNativeRequest.getParameter().getCameraConfig();
                flashConfig = toNativeRequest.getParameter().getFlashConfig();
                flashMode = toNativeRequest.getParameter().getFlashConfig();
                taskId = getArguments().getString("TASK_ID");
                resolution = toNativeRequest.getParameter().getResolution();
                matchedResolution = toNativeRequest.getParameter().isMatchedRes();
                mirror = toNativeRequest.getParameter().isMirror();

                // An empty time string leaves the limit at 0, which RecordTimerTask and onPrepared
                // treat as no limit; a non-numeric string throws and is reported as
                // fail_configuration.
                if (!TextUtils.isEmpty(toNativeRequest.getParameter().getMinTime())) {
                    minTime = Integer.parseInt(toNativeRequest.getParameter().getMinTime());
                }

                if (!TextUtils.isEmpty(toNativeRequest.getParameter().getMaxTime())) {
                    maxTime = Integer.parseInt(toNativeRequest.getParameter().getMaxTime());
                }
            }
        } catch (Exception e) {
            resultListener.onError(FromNative.Companion.fail(toNativeRequest, Enums.WebviewFailMsg.fail_configuration.name()), this);
        }
        // The layout is inflated even when reading the arguments failed, so the error callback and
        // the view both happen.
        return inflater.inflate(R.layout.fragment_video_camera_x, container, false);
    }

    private void enableOrientationListener() {
        // The device angle is bucketed into quarter turns around 0, and the Surface rotation runs
        // opposite to it. For example, 90 degrees falls in 45..134 and gives ROTATION_270, 200
        // gives ROTATION_180, and 350 or 10 gives ROTATION_0.
        orientationListener = new OrientationEventListener(context) {
            @SuppressLint("RestrictedApi")
            @Override
            public void onOrientationChanged(int orientation) {
                if (orientation == ORIENTATION_UNKNOWN) {
                    return;
                }
                // Only videoCapture follows the device; the preview keeps the rotation set in
                // configureCamera.
                if (videoCapture != null) {
                    if (orientation >= 45 && orientation < 135) {
                        rotation = Surface.ROTATION_270;
                    } else if (orientation >= 135 && orientation < 225) {
                        rotation = Surface.ROTATION_180;
                    } else if (orientation >= 225 && orientation < 315) {
                        rotation = Surface.ROTATION_90;
                    } else {
                        rotation = Surface.ROTATION_0;
                    }

                    videoCapture.setTargetRotation(rotation);
                }
            }
        };
        // On hardware without an orientation sensor, enable is skipped and the rotation stays as
        // configured.
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        }
    }

    private void disableOrientationListener() {
        if (orientationListener != null) {
            if (orientationListener.canDetectOrientation()) {
                orientationListener.disable();
            }
        }
    }

    /**
     * Needs cameraProvider, preview and videoCapture, so it may only run after configureCamera;
     * onClick's swap and retryRecord call it again later.
     */
    private void bindCamera() {

        // camera config 2 selects the front lens
        if (lensFacing != 2) {
            cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
        } else {
            cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_FRONT).build();
        }

        // Clearing all bindings first lets a lens swap or retry rebind the same use cases without
        // binding them twice.
        cameraProvider.unbindAll();
        // The context is cast to LifecycleOwner, so the host activity must be one; the camera then
        // opens and closes with that activity's lifecycle, not the fragment's.
        camera = cameraProvider.bindToLifecycle((LifecycleOwner) context, cameraSelector, preview, videoCapture);
        //Link preview with our preview view
        preview.setSurfaceProvider(previewView.getSurfaceProvider());
    }

    @SuppressLint("RestrictedApi")
    private void configureCamera() {
        // The preview view and both grid overlays are forced to a 9:16 box, and resolution 0 to 3
        // picks Const.UHD, FHD, HD or QHD for both use cases. Any other value sets an aspect ratio
        // instead of a size.
        Preview.Builder imageCapBuilder = new Preview.Builder();
        VideoCapture.Builder videoCapBuilder = new VideoCapture.Builder();
        videoCapBuilder.setVideoFrameRate(30);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) previewView.getLayoutParams();
        ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) gridLayout1.getLayoutParams();
        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) gridLayout2.getLayoutParams();
        params1.dimensionRatio = "9:16";
        params2.dimensionRatio = "9:16";
        params.dimensionRatio = "9:16";

        switch (resolution) {
            case 0:
                imageCapBuilder.setTargetResolution(Const.UHD);
                videoCapBuilder.setTargetResolution(Const.UHD);
                break;

            case 1:
                imageCapBuilder.setTargetResolution(Const.FHD);
                videoCapBuilder.setTargetResolution(Const.FHD);
                break;

            case 2:
                imageCapBuilder.setTargetResolution(Const.HD);
                videoCapBuilder.setTargetResolution(Const.HD);
                break;

            case 3:
                imageCapBuilder.setTargetResolution(Const.QHD);
                videoCapBuilder.setTargetResolution(Const.QHD);
                break;

            default:
                imageCapBuilder.setTargetAspectRatio(1);
                videoCapBuilder.setTargetAspectRatio(1);
        }

        previewView.setLayoutParams(params);
        gridLayout1.setLayoutParams(params1);
        gridLayout2.setLayoutParams(params2);

        // Both use cases start from the current display rotation; afterwards only videoCapture is
        // updated by the orientation listener.
        imageCapBuilder.setTargetRotation(activity.getWindowManager().getDefaultDisplay().getRotation());
        videoCapBuilder.setTargetRotation(activity.getWindowManager().getDefaultDisplay().getRotation());

        preview = imageCapBuilder.build();
        videoCapture = videoCapBuilder.build();
        // Called with false so only the flash icon is updated here; the torch itself is switched
        // when recording starts.
        flashSelect(false);
    }

    /**
     * Toggles between front (2) and back (1). A config of 0 starts as 0, which bindCamera also
     * treats as back, so the first swap goes to the front lens.
     */
    private void cameraChange() {
        if (lensFacing != 2) {
            lensFacing = 2;
        } else {
            lensFacing = 1;
        }
    }

    /**
     * Cycles 0 → 1 → 2 → 0. Modes 0 and 2 both mean torch on, and 1 means off.
     */
    private void flashChange() {
        if (flashMode == 0) {
            flashMode = 1;
        } else if (flashMode == 1) {
            flashMode = 2;
        } else {
            flashMode = 0;
        }
        flashSelect(false);
    }

    /**
     * The icon always follows flashMode, but the torch is switched only when isTorchOn is true and
     * a bound camera exists. recordVideo is the only caller that passes true.
     */
    private void flashSelect(boolean isTorchOn) {
        boolean shouldTurnOn = false; // Flag to determine if torch should be turned on

        // Determine if torch should be turned on based on flashMode
        if (flashMode == 0 || flashMode == 2) {
            shouldTurnOn = true;
            flashButton.setImageResource(R.drawable.ic_camera_flash_on);
        } else if (flashMode == 1) {
            flashButton.setImageResource(R.drawable.ic_camera_flash_off);
        }

        // Apply the torch state only when the camera control is available and requested
        if (camera != null && camera.getCameraControl() != null && isTorchOn) {
            camera.getCameraControl().enableTorch(shouldTurnOn);
        }
    }

    /**
     * Scheduled every 100 ms from recordVideo; the start time is taken when the task object is
     * built, so the clock begins at scheduling.
     */
    private class RecordTimerTask extends TimerTask {

        private long startTime = SystemClock.elapsedRealtime();
        private boolean timeLimitReached = false;

        @Override
        public void run() {
            // Timer runs on its own thread, so the display and stopRecord are marshalled to the UI
            // thread.
            getActivity().runOnUiThread(new Runnable() {

                @SuppressLint("RestrictedApi")
                @Override
                public void run() {
                    // Splits elapsed time into minutes, seconds and hundredths. For example, 65
                    // 432 ms gives minutes 1, seconds 5, hundredths 43, shown as "01:05.43".
                    long millis = startTime >= 0 ? SystemClock.elapsedRealtime() - startTime : 0;
                    long seconds = millis / 1000;
                    int minutes = (int) (seconds / 60);
                    seconds = (int) (seconds % 60);
                    int hundredths = (int) (millis % 1000) / 10;

                    if (!timeLimitReached) {
                        // Stops once whole elapsed seconds reach maxTime + 1. With maxTime 10,
                        // that happens at the first tick at or after 11 000 ms. The flag keeps the
                        // message and stopRecord from repeating on later ticks that were already
                        // queued.
                        if (maxTime != 0 && maxTime + 1 <= TimeUnit.MILLISECONDS.toSeconds(millis)) {
                            timeLimitReached = true;
                            RensaNiaApplication.showMessage(context, maxTime + "초 이내로 촬영해 주세요.");
                            stopRecord();
                        }
                    }

                    // After the limit is hit the displayed time is left frozen rather than
                    // updated.
                    if (!timeLimitReached) {
                        timeText.setText((minutes < 10 ? "0" + minutes : minutes) + ":" + String.format("%02d.%02d", seconds, hundredths));
                    }
                }
            });
        }
    }

    @SuppressLint("RestrictedApi")
    private void recordVideo() {
        // The double guard blocks a second start both while recording and while the previous file
        // is still being written after stop.
        if (!isRecording && !isSaving) {
            // Without the microphone permission the method returns silently, before any state or
            // timer is touched.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            isSaving = true;
            disableOrientationListener();
            flashSelect(true);
            // The stop button appears only after half a second, so a tap that just started
            // recording cannot hit stop at once.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    stopButton.setVisibility(View.VISIBLE);
                }
            }, 500);

            // Names the clip by its start time to the second in the cw folder; two recordings in
            // the same second would reuse the same name.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            videoFile = null;
            frontVideoFile = null;
            videoFile = new File(getBatchDirectoryName(), sdf.format(new Date()) + ".mp4");
            
            VideoCapture.Metadata audioOptions = new VideoCapture.Metadata();
            VideoCapture.OutputFileOptions videoFileOptions = new VideoCapture.OutputFileOptions.Builder(videoFile).setMetadata(audioOptions).build();

            // The elapsed-time display starts after the audio permission check above.
            recordTimer = new Timer();
            recordTimer.schedule(new VideoCameraFragment2.RecordTimerTask(), 0, 100);

            // Callbacks arrive on the executor thread after stopRecording. They clear isSaving,
            // pick the file to show, and hand it to videoViewInit, which hides the progress bar.
            videoCapture.startRecording(videoFileOptions, executor, new VideoCapture.OnVideoSavedCallback() {
                @Override
                public void onVideoSaved(VideoCapture.OutputFileResults outputFileResults) {
                    isSaving = false;
                    // Only a mirrored front-lens clip is re-encoded to AVC with a horizontal flip
                    // into a second "front" file. The preview switch waits for onCompleted, so the
                    // progress bar stays up during the encode.
                    if (lensFacing == 2) {
                        if (mirror) {
                            frontVideoFile = new File(getBatchDirectoryName(), "front" + sdf.format(new Date()) + ".mp4");
                            Mp4Composer videoOption = new Mp4Composer(
                                    videoFile.getAbsolutePath(),
                                    frontVideoFile.getAbsolutePath());
                            videoOption.videoFormatMimeType(VideoFormatMimeType.AVC);
                            videoOption.flipHorizontal(true);
                            videoOption.listener(new Mp4Composer.Listener() {
                                @Override
                                public void onCompleted() {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            captureLayout.setVisibility(View.GONE);
                                            previewLayout.setVisibility(View.VISIBLE);
                                        }
                                    });
                                    videoViewInit(frontVideoFile.getAbsolutePath());
                                }

                                @Override
                                public void onCurrentWrittenVideoTime(long timeUs) {
                                }

                                @Override
                                public void onProgress(double progress) {
                                    Log.d("front progress!!!!", progress + "");
                                }

                                @Override
                                public void onFailed(Exception exception) {
                                    //Failed
                                    progressbarToggle(false);
                                    isSaving = false;
                                    resultListener.onError(FromNative.Companion.fail(toNativeRequest, Enums.WebviewFailMsg.has_no_file.name()), VideoCameraFragment2.this);
                                    FirebaseCrashlytics.getInstance().recordException(exception);
                                }

                                @Override
                                public void onCanceled() {
                                    Log.d("front canceled!!!!", "cancencanceanc");
                                }
                            }).start();
                        } else {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    captureLayout.setVisibility(View.GONE);
                                    previewLayout.setVisibility(View.VISIBLE);
                                }
                            });
                            videoViewInit(videoFile.getAbsolutePath());
                        }
                    } else {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                captureLayout.setVisibility(View.GONE);
                                previewLayout.setVisibility(View.VISIBLE);
                            }
                        });
                        videoViewInit(videoFile.getAbsolutePath());
                    }
                }

                @Override
                public void onError(int error, String message, Throwable throwable) {
                    //Failed
                    isSaving = false;
                    progressbarToggle(false);
                    resultListener.onError(FromNative.Companion.fail(toNativeRequest, Enums.WebviewFailMsg.has_no_file.name()), VideoCameraFragment2.this);
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                }
            });

            // The shutter hides as soon as capture begins and only comes back in stopRecord.
            shutterButton.setVisibility(View.GONE);
            isRecording = true;
        }
    }

    @SuppressLint("RestrictedApi")
    private void stopRecord() {
        // Does nothing unless a recording is running, so the timer limit, stop button, onPause and
        // onDestroy may all call it safely in any order.
        if (isRecording) {
            isStopping = true;
            isRecording = false;
            // The timer is cancelled without resetting, so the last elapsed time stays on screen.
            // The progress bar stays up until videoViewInit or an error callback hides it.
            timerStop(false);
            progressbarToggle(true);
            videoCapture.stopRecording();
            stopButton.setVisibility(View.GONE);
            shutterButton.setVisibility(View.VISIBLE);
            camera.getCameraControl().enableTorch(false);
        }
    }

    /**
     * The one-second delay lets playback stop before the layouts swap back and the camera is
     * rebound. The timer text is reset to zero here.
     */
    private void retryRecord() {
        videoViewStop();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                enableOrientationListener();
                captureLayout.setVisibility(View.VISIBLE);
                previewLayout.setVisibility(View.GONE);
                bindCamera();
                timerStop(true);
                isStopping = false;
            }
        }, 1000);
    }

    /**
     * Shows one numbered drawable per second, counting down from the chosen seconds, with the same
     * fade-out animator restarted on each tick. Recording starts in onFinish. The guard on zero
     * stops the count from going below one if an extra tick arrives.
     */
    private void selfTimerStart(final int seconds) {
        countdownView.setVisibility(View.VISIBLE);
        final int[] countReference = {seconds};

        //fade anim
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(countdownView, "alpha", 1f, 0f);
        fadeOut.setDuration(1000);

        new CountDownTimer(seconds * 1000, 1000) {

            @Override
            public void onTick(long l) {
                if (countReference[0] != 0) {
                    // Drawables are looked up by name, so a timer_N resource must exist for every
                    // value timerMode can take.
                    Drawable count = getResources().getDrawable(getResources().getIdentifier("@drawable/timer_" + countReference[0], null, getActivity().getPackageName()), null);
                    countdownView.setImageDrawable(count);

                    fadeOut.start();
                    countReference[0]--;
                }
            }

            @Override
            public void onFinish() {
                countdownView.setImageResource(R.color.transparent);
                countdownView.setVisibility(View.GONE);
                // isCountingDown is cleared before recordVideo so a new countdown becomes possible
                // again.
                isCountingDown = false;
                recordVideo();
            }
        }.start();
    }

    /**
     * Removes only this fragment; callers report cancel to resultListener first.
     */
    private void fragmentCancel() {
        getActivity().getSupportFragmentManager().beginTransaction()
                .remove(VideoCameraFragment2.this)
                .commit();
    }

    /**
     * Posted to the main looper because it is called from executor and composer threads. The 500
     * ms delay comes before the path is set, and loading the path later fires onPrepared.
     */
    private void videoViewInit(String path) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                videoView.setVideoPath(path);
                videoView.requestFocus();
                progressbarToggle(false);
            }
        }, 500);
    }

    private void videoViewStart() {
        videoView.start();
    }

    private void videoViewStop() {
        if (videoView.isPlaying()) {
            videoView.stopPlayback();
        }
    }

    /**
     * Safe to call from any thread, since the visibility change is always posted to the UI thread.
     */
    private void progressbarToggle(final boolean status) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(status){
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * With reset the timer text goes back to zero; without it the last time stays. Both paths
     * cancel only when a timer was ever created.
     */
    private void timerStop(boolean reset) {
        if (recordTimer != null && reset) {
            recordTimer.cancel();
            timeText.setText("00:00:00");
        } else if (recordTimer != null) {
            recordTimer.cancel();
        }
    }

    /**
     * Cycles 0 → 3 → 7 → 0 seconds, updating the icon and briefly flashing the chosen number.
     */
    private void setTimerIV() {

        if (timerMode == 0) {
            timerMode = 3;
            timerButton.setImageResource(R.drawable.ic_timer_3);
            showTimerSetting(timerMode);
        } else if (timerMode == 3) {
            timerMode = 7;
            timerButton.setImageResource(R.drawable.ic_timer_7);
            showTimerSetting(timerMode);
        } else if (timerMode == 7) {
            timerMode = 0;
            timerButton.setImageResource(R.drawable.ic_camera_timer);
            showTimerSetting(timerMode);
        }
    }

    /**
     * Cycles three states: no grid, grid 1 shown, then grid 2 shown instead of grid 1.
     */
    private void setGridIV() {

        if (gridMode == 0) {
            gridMode = 1;
            gridButton.setImageResource(R.drawable.ic_grid_1);
            gridLayout1.setVisibility(View.VISIBLE);
        } else if (gridMode == 1) {
            gridMode = 2;
            gridButton.setImageResource(R.drawable.ic_grid_2);
            gridLayout1.setVisibility(View.GONE);
            gridLayout2.setVisibility(View.VISIBLE);
        } else if (gridMode == 2) {
            gridMode = 0;
            gridButton.setImageResource(R.drawable.ic_grid_0);
            gridLayout2.setVisibility(View.GONE);
        }
    }

    //function to show and hide camera timer settings
    private void showTimerSetting(int timer) {
        // Shows timer_N for the new mode, including timer_0, fades it out over half a second, then
        // hides the view.
        Drawable count = getResources().getDrawable(getResources().getIdentifier("@drawable/timer_" + timer, null, getActivity().getPackageName()), null);
        countdownView.setImageDrawable(count);
        countdownView.setVisibility(View.VISIBLE);

        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(countdownView, "alpha", 1f, 0f);
        fadeOut.setDuration(500);
        fadeOut.start();
        fadeOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                countdownView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Reached through the back-press callback registered in onViewCreated; it reports a cancel
     * with the original request, then removes the fragment.
     */
    public void onBackPressed() {
        resultListener.onCancel(toNativeRequest, this);
        fragmentCancel();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Leaving the screen ends any recording in progress. The file then still goes through the
        // save or error callback if it is delivered before the executor shuts down.
        if (isRecording) {
            // Stopping here lets videoCapture finish the file, but the result is only delivered if
            // the callback runs before the executor is shut down below.
            stopRecord();
        }
        videoViewStop();
        disableOrientationListener();
        // The provider is null if the camera future never completed, so unbinding is skipped.
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
        }
        ((ExecutorService) executor).shutdown();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onPause() {
        super.onPause();
        // Leaving the foreground always ends a recording, which then goes through the normal save
        // path when the fragment returns.
        if (isRecording) {
            stopRecord();
        }
        videoViewStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Removes the back-press callback added in onViewCreated so it no longer intercepts back
        // presses.
        backPressedCallback.remove();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel: {
                resultListener.onCancel(toNativeRequest, this);
                fragmentCancel();
                break;
            }

            case R.id.iv_flash: {
                // The flash and swap buttons work only when the request's config is 0; any other
                // config locks flash mode and lens at their initial values.
                if (flashConfig == 0) {
                    flashChange();
                }
                break;
            }

            case R.id.tv_replay: {
                if (!videoView.isPlaying()) {
                    videoViewStart();
                }
                break;
            }

            case R.id.iv_swap: {
                if (cameraConfig == 0) {
                    cameraChange();
                    bindCamera();
                }
                break;
            }

            case R.id.iv_grid:
                setGridIV();
                break;

            case R.id.iv_timer:
                setTimerIV();
                break;

            default:
                break;
        }
    }

    /**
     * Order matters here: the views, context and activity must all be set before
     * enableOrientationListener and startCamera, since configureCamera touches the preview, grids
     * and flash button.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //Check whether the back button is pressed
        backPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                VideoCameraFragment2.this.onBackPressed();
            }
        };

        // Tied to the view lifecycle owner, so the callback is active only while this fragment's
        // view exists.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressedCallback);

        previewView = view.findViewById(R.id.previewView);

        cancelButton = view.findViewById(R.id.tv_cancel);
        cancelButton.setOnClickListener(this);

        flashButton = view.findViewById(R.id.iv_flash);
        flashButton.setOnClickListener(this);

        shutterButton = view.findViewById(R.id.iv_shutter);
        shutterButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("inproject_taskid", taskId);

                // With no timer, recording starts at once and the counting flag is held only
                // during the call; otherwise a countdown starts unless one is already running.
                if (timerMode == 0) {
                    isCountingDown = true;

                    recordVideo();
                    isCountingDown = false;
                } else {
                    if (!isCountingDown) {
                        isCountingDown = true;

                        selfTimerStart(timerMode);
                    }
                }
            }
        });

        swapButton = view.findViewById(R.id.iv_swap);
        swapButton.setOnClickListener(this);

        stopButton = view.findViewById(R.id.iv_shutter_stop);
        stopButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                stopRecord();
            }
        });

        timeText = view.findViewById(R.id.tv_time);
        timeText.setOnClickListener(this);

        replayButton = view.findViewById(R.id.tv_replay);
        replayButton.setOnClickListener(this);

        progressBar = view.findViewById(R.id.custom_progressbar);
        // Consuming every touch makes the progress overlay block taps on the controls underneath
        // while a file is saving.
        progressBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        timerButton = view.findViewById(R.id.iv_timer);
        timerButton.setOnClickListener(this);

        countdownView = view.findViewById(R.id.iv_time);
        // The countdown image eats touches, so the controls beneath cannot be pressed during a
        // countdown.
        countdownView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        gridButton = view.findViewById(R.id.iv_grid);
        gridButton.setOnClickListener(this);

        gridLayout1 = view.findViewById(R.id.grid_1);
        gridLayout2 = view.findViewById(R.id.grid_2);

        captureLayout = view.findViewById(R.id.layout_capture);
        previewLayout = view.findViewById(R.id.preview_layout);

        videoView = view.findViewById(R.id.sv_preview);

        retryButton = view.findViewById(R.id.tv_retry);
        retryButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                retryRecord();
            }
        });

        useButton = view.findViewById(R.id.tv_use);
        useButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                videoViewStop();

                // The front lens with mirror set returns frontVideoFile; every other case returns
                // videoFile.
                if (lensFacing != 2 || !mirror) {
                    resultListener.onUse(videoFile.getAbsolutePath(), "video/mp4", toNativeRequest);
                } else {
                    resultListener.onUse(frontVideoFile.getAbsolutePath(), "video/mp4", toNativeRequest);
                }
            }
        });

        // Stored once here and reused from background callbacks such as the save callback and
        // progressbarToggle.
        context = getContext();
        activity = getActivity();
        audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);

        // Swallows touches on the preview layout so taps there do not reach the camera controls
        // behind it.
        previewLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        mediaController = new MediaController(context);

        // Preparing playback triggers onPrepared, which checks the minimum length before starting.
        videoView.setOnPreparedListener(this);
        videoView.setMediaController(mediaController);

        enableOrientationListener();
        startCamera();
    }

    // Start our camera and bind it
    private void startCamera() {
        // The provider is fetched asynchronously, and the listener runs on the main thread.
        // configureCamera must build the use cases before bindCamera attaches them; a failure
        // reports fail_configuration.
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(context);
        cameraProviderFuture.addListener(new Runnable() {

            @Override
            public void run() {
                try {
                    cameraProvider = cameraProviderFuture.get();
                    configureCamera();
                    bindCamera();
                } catch (ExecutionException | InterruptedException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    resultListener.onError(FromNative.Companion.fail(toNativeRequest, Enums.WebviewFailMsg.fail_configuration.name()), VideoCameraFragment2.this);
                }
            }
        }, ContextCompat.getMainExecutor(context));
    }

    /**
     * Returns the cw folder under the app's internal files directory, creating it on first use.
     * Both the raw and the flipped clips are written there.
     */
    public String getBatchDirectoryName() {
        String app_folder_path = context.getFilesDir() + "/cw";
        File dir = new File(app_folder_path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return app_folder_path;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {

    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        Log.d("Mediaplayer prepared : ", "PREPARED");
        // Duration is truncated to whole seconds. With minTime 5, a 4 800 ms clip gives playTime
        // 4, so the user is told to record longer and sent back to the camera; 5 000 ms or more
        // plays.
        int playTime = (int) (mp.getDuration() / 1000);

        if (minTime != 0 && minTime > playTime) {
            RensaNiaApplication.showMessage(context, minTime + "초 이상으로 촬영해 주세요.");
            retryRecord();
        } else {
            videoView.start();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false leaves error handling to the VideoView. This listener is never
        // registered here, though; only the prepared listener is set in onViewCreated.
        return false;
    }
}

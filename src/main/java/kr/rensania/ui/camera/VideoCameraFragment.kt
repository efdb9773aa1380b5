/*
 * Records a video with CameraX, plays the result back for review and reports the chosen file, a
 * cancel or an error to a CameraCallback. onCreate reads the request from the arguments, and
 * onViewCreated waits for the preview to attach before fetching the camera provider and binding a
 * Preview and a VideoCapture. The shutter either records at once or after a self-timer countdown,
 * while CustomTimer shows elapsed time and stops at the maximum length. When the recording
 * finalizes, captureListener may first mirror a front-camera clip through Mp4Composer, and then
 * loads the file into the playback view, where onPrepared checks the minimum length. The flags
 * isRecording, recordWait, isBack and timerStart coordinate these steps across clicks, timers and
 * recorder events.
 */
package kr.rensania.ui.camera

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.OrientationEventListener
import android.view.Surface
import android.view.View
import android.view.WindowManager
import android.widget.MediaController
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import app.ui.hide
import app.ui.invisible
import app.ui.show
import com.daasuu.mp4compose.VideoFormatMimeType
import com.daasuu.mp4compose.composer.Mp4Composer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kr.rensania.RensaNiaApplication
import kr.rensania.R
import kr.rensania.data.dto.web_view.FromNative
import kr.rensania.data.dto.web_view.ToNative
import app.binding.FragmentVideoCameraBinding
import app.binding.ProgressBarBinding
import kr.rensania.ui.base.BaseFragment
import kr.rensania.util.Enums
import java.io.File
import java.text.SimpleDateFormat
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

/**
 * Acts as the shared click listener for the toolbar icons and as the prepared listener of
 * previewVideo, so onClick and onPrepared receive those callbacks.
 */
class VideoCameraFragment : BaseFragment<FragmentVideoCameraBinding>(FragmentVideoCameraBinding::inflate),
    View.OnClickListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener {

    /**
     * Set in onCreate from the arguments, or later by setOnWebviewFileListener; receives onUse,
     * onCancel and onError together with toNative.
     */
    private lateinit var onWebviewFileListener: CameraCallback

    /**
     * Lazy, so it needs an attached context at first use; recorder events are delivered through
     * it, which runs captureListener on the main thread.
     */
    private val mainThreadExecutor by lazy { ContextCompat.getMainExecutor(requireContext()) }
    /**
     * Handle of the running recording, assigned by recordVideo and stopped by stopRecord.
     */
    private var currentRecording: Recording? = null

    private var taskId: String? = null
    /**
     * Cycles 0 → 1 → 2 → 0 in setGridIV: no grid, grid1Layout, then grid2Layout.
     */
    private var gridSelect = 0

    /**
     * Raw file written by the recorder; mFrontFile holds the horizontally flipped copy made when
     * the front camera is used with mirroring on.
     */
    private var mFile: File? = null
    private var mFrontFile: File? = null

    /**
     * True from recordVideo until stopRecord; guards the timer icon and a second start.
     */
    private var isRecording = false
    /**
     * Set when recording starts and cleared on Finalize or a failed flip, so a new recording
     * cannot start until the previous one has finished writing.
     */
    private var recordWait = false
    /**
     * Set by onBackPressed so that captureListener ignores the Finalize event of a recording
     * stopped on the way out.
     */
    private var isBack: Boolean = false
    /**
     * True once gridCustom has built the row/column lines, after which the grid icon only toggles
     * that layout.
     */
    private var isGridCustom = false

    /**
     * Runs CustomTimer every 10 ms while recording; cancelled through timerStop.
     */
    private var timer: Timer? = null
    /**
     * Self-timer delay in seconds, cycling 0 → 3 → 7 → 0; 0 means the shutter records immediately.
     */
    private var timerTime: Int = 0

    private var isSound = false

    private var isMatchedRes = false

    private lateinit var mediaController : MediaController
    /**
     * Self-timer countdown started by selfTimerStart and cancelled in onDestroyView.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Limits in seconds taken from the request; a value of 0 turns the matching check off in
     * onPrepared or CustomTimer.
     */
    private var minTime: Int = 0
    private var maxTime: Int = 0

    /**
     * Only when both are non-null does gridCustom build a custom grid.
     */
    private var gridColumn: Int? = null
    private var gridRow: Int? = null

    /**
     * 0 maps to UHD, 1 to FHD, 2 to HD, 3 to SD, and any other value to FHD in bindCameraUseCases.
     */
    private var resolution: Int = 0
    /**
     * 2 selects the front lens; every other value selects the back lens.
     */
    private var cameraConfig: Int = 0
    /**
     * 0 and 2 turn the torch on when flashSelect is applied, 1 turns it off.
     */
    private var flashConfig: Int = 0
    /**
     * Initial camera and flash values from the request; the swap and flash icons respond only when
     * the matching initial value is 0.
     */
    private var initCaemraConfig: Int = 0
    private var initFlashconfig: Int = 0

    private lateinit var progressBar: ProgressBarBinding

    //카메라 최적화 이전버전 관련 변수 START
    private var qualityIndex = 0
    private var audioManager: AudioManager? = null
    private var toastMsg: Toast? = null

    //default
    private var cameraExecutor: ExecutorService? = null
    private var displayId = -1
    private var cameraIndex = 0
    private var mRotaion = 0

    //카메라 최적화 이전버전 관련변수 END

    private var windowManager: WindowManager? = null
    private val firstHeadsetCheck = true

    /**
     * Request from the web layer; it is passed back unchanged in every callback.
     */
    private lateinit var toNative: ToNative
    private var isMirror: Boolean = true

    /**
     * Back-press handler registered in onCreate and removed in onDetach.
     */
    private lateinit var callback: OnBackPressedCallback

    override fun observeViewModel() {

    }

    companion object {
        private const val MP4_EXTENSION = ".mp4"
        private const val TAG = "VideoCameraXFragment"
        private const val FILENAME = "yyyy-MM-dd-HH-mm-ss-SSS"

        const val TO_NATIVE = "TO_NATIVE"
        const val TASK_ID = "TASK_ID"
        const val WEBVIEW_FILE_LISTENER = "WEBVIEW_FILE_LISTENER"

        /**
         * Names the file by the current time down to milliseconds, so two recordings only collide
         * if created within the same millisecond.
         */
        private fun createFile(baseFolder: File, format: String, extension: String) =
            File(baseFolder, SimpleDateFormat(format).format(System.currentTimeMillis()) + extension)

        /**
         * Packs the request, the callback and the task id into the arguments that onCreate reads
         * back; the callback must be Parcelable for putParcelable.
         */
        @JvmStatic
        fun newInstance(toNative: ToNative, taskId: String, onWebviewFileListener: CameraCallback): VideoCameraFragment {

            return VideoCameraFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(TO_NATIVE, toNative)
                    putParcelable(WEBVIEW_FILE_LISTENER, onWebviewFileListener)
                    putString(TASK_ID, taskId)
                }
            }

        }
    }

    override fun onCompletion(player: MediaPlayer?) {
    }

    override fun onError(player: MediaPlayer?, what: Int, extra: Int): Boolean {
        return false
    }

    /**
     * Rebinds so that the Preview picks up the display's new rotation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        bindCameraUseCases()
    }

    //<editor-fold desc="기능 함수들">
    private fun bindCameraUseCases() {
        // Lens is chosen from cameraConfig through getCameraConfig.
        val translation = CameraSelector.Builder().requireLensFacing(getCameraConfig()).build()

        // Reads the preview's display, so this needs previewView to be attached; the first call
        // comes from inside previewView.post.
        val rotation = binding.previewView.display.rotation

        val previewBuilder = Preview.Builder()

        // The parameters are changed in place and assigned back below so the layout is requested
        // again with the new ratio.
        var lp_prev = binding.previewView.layoutParams as ConstraintLayout.LayoutParams
        var lp_grid = binding.grid1Layout.layoutParams as ConstraintLayout.LayoutParams
        var lp_grid2 = binding.grid2Layout.layoutParams as ConstraintLayout.LayoutParams
        var lp_grid_custom = binding.gridCustomLayout.layoutParams as ConstraintLayout.LayoutParams

        // The preview and all three grid overlays get the same 9:16 ratio so the grid lines line
        // up with the camera image.
        lp_grid.dimensionRatio                 = "9:16"      //앞 비율:뒤 비율
        lp_grid2.dimensionRatio                = "9:16"      //앞 비율:뒤 비율
        lp_grid_custom.dimensionRatio          = "9:16"      //앞 비율:뒤 비율
        lp_prev.dimensionRatio                 = "9:16"      //앞 비율:뒤 비율

        previewBuilder.setTargetRotation(rotation)

        // Example: resolution 2 selects HD; a value such as 5 falls back to FHD.
        val quality = when(resolution) {
            0 ->    QualitySelector.from(Quality.UHD)
            1 ->    QualitySelector.from(Quality.FHD)
            2 ->    QualitySelector.from(Quality.HD)
            3 ->    QualitySelector.from(Quality.SD)
            else -> QualitySelector.from(Quality.FHD)
        }

        binding.previewView.layoutParams = lp_prev
        binding.grid1Layout.layoutParams = lp_grid
        binding.grid2Layout.layoutParams = lp_grid2
        binding.gridCustomLayout.layoutParams = lp_grid_custom

        // The Preview targets 16:9, matching the 9:16 portrait box set above.
        val preview = previewBuilder
            .setTargetAspectRatio(AspectRatio.RATIO_16_9)
            .build()
            .also {
                it.setSurfaceProvider(binding.previewView.surfaceProvider)
            }

        //비디오 옵션 set
        val recorder = Recorder.Builder().setQualitySelector(quality).build()
        videoCapture = VideoCapture.withOutput(recorder)

        // Runs on every bind, including rebinds after a swap, rotation or retry.
        gridCustom()

        // Unbinding first leaves only this Preview and VideoCapture bound, and the old camera's
        // state observers are removed before the new camera replaces it. cameraProvider must
        // already be set by setUpCamera.
        try {
            cameraProvider!!.unbindAll()
            camera?.let {
                removeCameraStateObservers(it.cameraInfo)
            }
            camera = cameraProvider!!.bindToLifecycle(this, translation, videoCapture, preview)
            observeCameraState(camera?.cameraInfo!!)

        } catch (e: Exception) {
            // A failure whose message mentions supported quality also shows a resolution toast;
            // every failure here is reported as fail_configuration.
            if(e.message?.contains("supported quality") == true) {
                Toast.makeText(requireContext(),mContext.getString(R.string.popup_resolution_error),Toast.LENGTH_SHORT).show()
            }
            onWebviewFileListener.onError(FromNative.fail(toNative, Enums.WebviewFailMsg.fail_configuration.name), this)
        }



    }

    /**
     * Cycles 0 → 1 → 2 → 0 and updates only the icon; the torch is applied later when recording
     * starts.
     */
    private fun flashChange(){
        flashConfig = when (flashConfig) {
            0 -> {
                1
            }
            1 -> {
                2
            }
            else -> {
                0
            }
        }
        flashSelect(false)
    }

    /**
     * With onCallFlag false only the icon changes; recordVideo passes true so the torch follows
     * flashConfig while recording.
     */
    private fun flashSelect(onCallFlag: Boolean) {
        when (flashConfig) {
            0 -> {
                binding.flashIcon.setImageResource(R.drawable.ic_camera_flash_on)
            }
            2 -> {
                binding.flashIcon.setImageResource(R.drawable.ic_camera_flash_on)
            }
            1 -> {
                binding.flashIcon.setImageResource(R.drawable.ic_camera_flash_off)
            }
        }
        if (flashConfig == 0 || flashConfig == 2 ) {
            if(camera?.cameraControl != null && onCallFlag) {
                camera!!.cameraControl.enableTorch(true)
            }
        }else{
            if(camera?.cameraControl != null && onCallFlag) {
                camera!!.cameraControl.enableTorch(false)
            }
        }
    }



    /**
     * Draws a rows × columns grid of 2-pixel white lines inside gridCustomLayout. Each line is
     * pinned to all four parent edges and placed by bias: for 3 rows, i takes 1 and 2, giving
     * horizontal lines at 1/3 and 2/3 of the height. With 1 row or 1 column that loop adds
     * nothing, yet isGridCustom still becomes true.
     */
    private fun gridCustom() {


        if (gridColumn != null && gridRow != null) {
            val wasGridCustom = isGridCustom
            isGridCustom = true
            var constraintLayout = binding.gridCustomLayout
            var rowCount = gridRow!!
            var colCount = gridColumn!!
            var builder  = ConstraintSet()
            builder.clone(binding.gridCustomLayout)
            val width = 2

            // Add guidelines for rows
            for (i in 1 until rowCount) {
                val guideline = Guideline(requireContext())
                guideline.id = View.generateViewId()
                guideline.layoutParams = ConstraintLayout.LayoutParams(0, 0)
                val bias = i.toFloat() / rowCount
                guideline.setGuidelinePercent(bias)
                constraintLayout.addView(guideline)

                // Add a View as a horizontal line
                val horizontalLine = android.view.View(requireContext())
                horizontalLine.id = android.view.View.generateViewId()
                horizontalLine.setBackgroundColor(Color.WHITE)
                constraintLayout.addView(horizontalLine)
                builder.connect(
                    horizontalLine.id,
                    ConstraintSet.TOP,
                    constraintLayout.id,
                    ConstraintSet.TOP
                )
                builder.connect(
                    horizontalLine.id,
                    ConstraintSet.BOTTOM,
                    constraintLayout.id,
                    ConstraintSet.BOTTOM
                )
                builder.connect(
                    horizontalLine.id,
                    ConstraintSet.START,
                    constraintLayout.id,
                    ConstraintSet.START
                )
                builder.connect(
                    horizontalLine.id,
                    ConstraintSet.END,
                    constraintLayout.id,
                    ConstraintSet.END
                )
                builder.constrainWidth(horizontalLine.id, ConstraintSet.MATCH_CONSTRAINT)
                builder.constrainHeight(horizontalLine.id, width) // Adjust the width
                builder.setVerticalBias(horizontalLine.id, bias)
            }

            // Add guidelines for columns
            for (i in 1 until colCount) {
                val guideline = Guideline(requireContext())
                guideline.id = View.generateViewId()
                guideline.layoutParams = ConstraintLayout.LayoutParams(0, 0)
                val bias = i.toFloat() / colCount
                guideline.setGuidelinePercent(bias)

                constraintLayout.addView(guideline)

                // Add a View as a vertical line (divider)
                val verticalLine = android.view.View(requireContext())
                verticalLine.id = android.view.View.generateViewId()
                verticalLine.setBackgroundColor(Color.WHITE)
                constraintLayout.addView(verticalLine)
                builder.connect(
                    verticalLine.id,
                    ConstraintSet.TOP,
                    constraintLayout.id,
                    ConstraintSet.TOP
                )
                builder.connect(
                    verticalLine.id,
                    ConstraintSet.BOTTOM,
                    constraintLayout.id,
                    ConstraintSet.BOTTOM
                )
                builder.connect(
                    verticalLine.id,
                    ConstraintSet.START,
                    constraintLayout.id,
                    ConstraintSet.START
                )
                builder.connect(
                    verticalLine.id,
                    ConstraintSet.END,
                    constraintLayout.id,
                    ConstraintSet.END
                )
                builder.constrainWidth(verticalLine.id, width ) // Adjust the width
                builder.constrainHeight(verticalLine.id, ConstraintSet.MATCH_CONSTRAINT)
                builder.setHorizontalBias(verticalLine.id, bias)
            }



            // Applies the collected constraints to the line views added to the layout above.
            builder.applyTo(constraintLayout)
            // The first time the custom grid is built while its layout is hidden, the grid icon's
            // click handler runs once so the grid becomes visible.
            if(!wasGridCustom && binding.gridCustomLayout.visibility == View.GONE) {
                binding.gridIcon.performClick()
            }
        }

    }

    /**
     * 2 becomes 1 and any other value becomes 2, so an initial 0 switches to the front lens on the
     * first swap.
     */
    private fun cameraChange() {
        cameraConfig = if(cameraConfig == 2) {
            1
        }else {
            2
        }
    }

    private fun  fragmentCancel() {
        requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
    }

    /**
     * Returns filesDir plus /cw, creating the folder when it does not exist; both mFile and
     * mFrontFile are written here.
     */
    private fun getBatchDirectoryName(): String {
        var mediaDir = mContext.filesDir.toString() + "/cw"
        val outputDirectory =  File(mediaDir)
        if (!outputDirectory.exists()) {
            outputDirectory.mkdirs()
        }
        return mediaDir
    }

    private fun getCameraConfig(): Int {
        return if (cameraConfig == 2) {
            CameraSelector.LENS_FACING_FRONT
        } else {
            CameraSelector.LENS_FACING_BACK
        }
    }

    /**
     * Maps the sensor angle to a surface rotation and sets it on videoCapture, so the recorded
     * video's orientation follows the device while the preview layout stays fixed. Example: 100°
     * lies in 45–134 and gives ROTATION_270; 10° or 330° gives ROTATION_0. Enabled in
     * onViewCreated and disabled in onDestroyView.
     */
    private val orientationEventListener by lazy {
        object : OrientationEventListener(requireContext()) {
            @SuppressLint("RestrictedApi")
            override fun onOrientationChanged(orientation: Int) {
                //변화없음
                if (orientation == ORIENTATION_UNKNOWN) {
                    return
                }

                //반시계 방향으로 회전
                val rotation = when (orientation) {
                    in 45 until 135-> {
                        Surface.ROTATION_270
                    }
                    in 135 until 225-> {
                        Surface.ROTATION_180
                    }
                    in 225 until 315-> {
                        Surface.ROTATION_90
                    }
                    else -> {
                        Surface.ROTATION_0
                    }
                }

                videoCapture?.targetRotation = rotation
            }
        }
    }

    /**
     * The provider is fetched asynchronously; the listener runs on the main executor, so
     * cameraProvider is set and the use cases are bound on the main thread.
     */
    private fun setUpCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            bindCameraUseCases()
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * Observes through viewLifecycleOwner, so the observer ends with the view; the observer takes
     * no action for any state or error code.
     */
    private fun observeCameraState(cameraInfo: CameraInfo) {
        cameraInfo.cameraState.observe(viewLifecycleOwner) { cameraState ->
            when (cameraState.type) {
                CameraState.Type.PENDING_OPEN -> {}
                CameraState.Type.OPENING -> {}
                CameraState.Type.OPEN -> {}
                CameraState.Type.CLOSING -> {}
                CameraState.Type.CLOSED -> {}
            }
            cameraState.error?.let { error ->
                when (error.code) {
                    CameraState.ERROR_STREAM_CONFIG -> {}
                    CameraState.ERROR_CAMERA_IN_USE -> {}
                    CameraState.ERROR_MAX_CAMERAS_IN_USE -> {}
                    CameraState.ERROR_OTHER_RECOVERABLE_ERROR -> {}
                    CameraState.ERROR_CAMERA_DISABLED -> {}
                    CameraState.ERROR_CAMERA_FATAL_ERROR -> {}
                    CameraState.ERROR_DO_NOT_DISTURB_MODE_ENABLED -> {}
                }
            }
        }
    }
    //</editor-fold>

    fun onBackPressed() {
        // isBack is set first so that the Finalize from stopRecord is ignored. While recording,
        // the cancel and removal wait 2 seconds so the recorder can stop, and they are skipped if
        // the fragment is gone by then.
        isBack = true

        if(isRecording){
            stopRecord()

            Handler(Looper.getMainLooper()).postDelayed({
                if (!isAdded) return@postDelayed
                onWebviewFileListener.onCancel(toNative, this)
                fragmentCancel()
            },2000L)
        } else {
            onWebviewFileListener.onCancel(toNative, this)
            fragmentCancel()
        }

    }

    //<editor-fold desc="영상 디바이스 설정 변수">

    private var timerStart: Boolean = false
    private var camera: Camera? = null
    private var videoCapture: VideoCapture<Recorder>? = null
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Last non-Status recorder event, written by captureListener.
     */
    private var recordingState: VideoRecordEvent? = null
    //</editor-fold>

    //<editor-fold desc="android lifeCycle fun">
    override fun onCreate(savedInstanceState: Bundle?) {
        // Every listed request parameter is force-unwrapped, so any missing one throws and is
        // reported as fail_configuration. minTime and maxTime arrive as strings and are parsed
        // only when non-empty; otherwise they stay 0.
        super.onCreate(savedInstanceState)
        try {
            arguments?.let {
                toNative = it.getParcelable(TO_NATIVE)!!
                taskId = it.getString(TASK_ID)!!
                onWebviewFileListener = it.getParcelable(WEBVIEW_FILE_LISTENER)!!
                initCaemraConfig = toNative.parameter.cameraConfig!!
                cameraConfig = toNative.parameter.cameraConfig!!
                initFlashconfig = toNative.parameter.flashConfig!!
                flashConfig = toNative.parameter.flashConfig!!
                resolution = toNative.parameter.resolution!!
                isMatchedRes = toNative.parameter.isMatchedRes!!
                isMirror = toNative.parameter.isMirror
                if (!TextUtils.isEmpty(toNative.parameter.minTime)) {
                    minTime = toNative.parameter.minTime!!.toInt()
                }
                if (!TextUtils.isEmpty(toNative.parameter.maxTime)) {
                    maxTime = toNative.parameter.maxTime!!.toInt()
                }
                gridColumn = toNative.parameter.gridColumn
                gridRow = toNative.parameter.gridRow
            }
        } catch (e: Exception) {
            onWebviewFileListener.onError(FromNative.fail(toNative, Enums.WebviewFailMsg.fail_configuration.name), this)
        }
        // Registered with this fragment as lifecycle owner, so system back goes to onBackPressed
        // while the fragment is at least started.
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = binding.progressBar
        // Consuming every touch on the progress frame blocks the controls beneath it while a clip
        // is being finished.
        progressBar.progressFrame.setOnTouchListener { _, _ ->
            // 터치된 상태가 유지되도록 true를 반환
            true
        }

        binding.cancelText.setOnClickListener(this)
        binding.flashIcon.setOnClickListener(this)
        binding.swapIcon.setOnClickListener(this)
        binding.timeText.setOnClickListener(this)
        binding.replayText.setOnClickListener(this)
        binding.timerIcon.setOnClickListener(this)
        binding.gridIcon.setOnClickListener(this)
        binding.retryText.setOnClickListener {
            retryRecord()
        }

        binding.useText.setOnClickListener(this)

        binding.timeIcon.setOnTouchListener { _, _ ->
            // 터치된 상태가 유지되도록 true를 반환
            true
        }
        // This replaces the listener set on useText just above, so the use button is not routed
        // through onClick. The front-camera mirrored case returns the flipped file, the same one
        // that was played back.
        binding.useText.setOnClickListener {
            videoViewStop()
            if(cameraConfig == 2 && isMirror) {
                onWebviewFileListener.onUse(mFrontFile!!.absolutePath, "video/mp4", toNative)
            } else {
                onWebviewFileListener.onUse(mFile!!.absolutePath, "video/mp4", toNative)
            }

        }

        // With no self-timer the recording starts at once; otherwise timerStart blocks a second
        // countdown until onFinish clears it.
        binding.shutterIcon.setOnClickListener {

            when (timerTime) {
                0 -> {
                    timerStart = true
                    recordVideo()
                }
                else -> {
                    if (!timerStart) {
                        timerStart = true
                        selfTimerStart(timerTime)
                    }
                }
            }
        }

        binding.shutterStopIcon.setOnClickListener {
            stopRecord()
        }

        // Posting to previewView delays reading the display and binding the camera until the view
        // is attached.
        orientationEventListener.enable()
        windowManager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        binding.previewView.post {
            displayId = binding.previewView.display.displayId
            setUpCamera()

        }
        // Sets the flash icon only; the torch stays unchanged until recording.
        flashSelect(false)
        mediaController = MediaController(mContext)
        binding.previewVideo.setOnPreparedListener(this)
        binding.previewVideo.setMediaController(mediaController)

    }

    override fun onResume() {
        super.onResume()
        // While the playback layout is showing, the camera preview stays invisible on return.
        if(binding.previewLayout.visibility == View.VISIBLE){
            invisible(binding.previewView)
        }
    }

    override fun onPause() {
        super.onPause()
        // An active recording is stopped when the fragment pauses, and playback is halted.
        if (isRecording) {
            stopRecord()
        }
        videoViewStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a pending self-timer so it cannot call recordVideo after the view is gone.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        orientationEventListener.disable()
    }

    override fun onDetach() {
        super.onDetach()
        callback.remove()
    }

    /**
     * Runs on the main executor for every recorder event. Status events arrive repeatedly during
     * recording, so only the other events are kept in recordingState.
     */
    private val captureListener = Consumer<VideoRecordEvent> { event ->
        // cache the recording state
        if (event !is VideoRecordEvent.Status) {
            recordingState = event
        }

        val eventYoung = event is VideoRecordEvent.Start

        // On Finalize the clip is ready: recordWait is cleared, and either the clip is mirrored
        // first (front camera with mirroring) or the raw file is played back directly.
        if (event is VideoRecordEvent.Finalize) {
            if(isBack) {
                return@Consumer
            }
            recordWait = false
            if (cameraConfig == 2) {
                if(isMirror) {
                    getBatchDirectoryName().toString().also { mDirectory ->
                        // 전면 카메라 인경우 이미지 좌우대칭 후 저장
                        mFrontFile =  createFile(File(mDirectory), FILENAME, MP4_EXTENSION)
                        // Re-encodes mFile as AVC, flipped horizontally, into mFrontFile; the
                        // listener below swaps to the playback layout on completion or reports
                        // has_no_file on failure.
                        Mp4Composer(mFile!!.absolutePath, mFrontFile!!.absolutePath)
                            .videoFormatMimeType(VideoFormatMimeType.AVC)
                            .flipHorizontal(true)
                            .listener(object : Mp4Composer.Listener {
                                override fun onProgress(progress: Double) {
                                    Log.d("front progress!!!!", "" + progress)
                                }

                                // Layout changes go through runOnUiThread, and videoViewInit posts
                                // to the main looper, so this callback can be delivered on any
                                // thread.
                                override fun onCompleted() {
                                    mActivity.runOnUiThread{
                                        binding.captureLayout.hide()
                                        binding.previewView.hide()
                                        binding.previewLayout.show()
                                    }
                                    videoViewInit(mFrontFile!!.absolutePath)
                                }

                                override fun onCanceled() {
                                    Log.d("front canceled!!!!", "cancencanceanc")
                                }

                                override fun onCurrentWrittenVideoTime(timeUs: Long) {
                                    // 타이밍 콜백
                                }

                                // Hides the progress frame and clears recordWait before reporting,
                                // so the screen is not left blocked.
                                override fun onFailed(exception: Exception) {
                                    progressbarToggle(false)
                                    recordWait = false
                                    onWebviewFileListener.onError(FromNative.fail(toNative, Enums.WebviewFailMsg.has_no_file.name), this@VideoCameraFragment)
                                    FirebaseCrashlytics.getInstance().recordException(exception)
                                }
                            })
                            .start()

                    }
                } else {
                    mActivity.runOnUiThread{
                        binding.captureLayout.hide()
                        binding.previewView.hide()
                        binding.previewLayout.show()
                    }
                    videoViewInit(mFile!!.absolutePath)

                }
            } else {
                mActivity.runOnUiThread{
                    binding.captureLayout.hide()
                    binding.previewView.hide()
                    binding.previewLayout.show()
                }
                videoViewInit(mFile!!.absolutePath)
            }
        }
    }

    /**
     * Stops playback and, after one second, restores the camera layout, rebinds the camera and
     * resets the time display; skipped if the fragment has been removed.
     */
    private fun retryRecord() {
        videoViewStop()
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isAdded) return@postDelayed
            binding.timeIcon.hide()
            binding.captureLayout.show()
            binding.previewView.show()
            binding.previewLayout.hide()
            bindCameraUseCases()
            timerStop(true)

            isSound = false
        }, 1000L)
    }

    //</editor-fold>

    //<editor-fold desc="인터페이스 설정">

    fun setOnWebviewFileListener(listener: CameraCallback?) {
        // The listener must be non-null.
        this.onWebviewFileListener = listener!!
    }
    //</editor-fold>

    //<editor-fold desc="클릭 이벤트 처리">
    override fun onClick(view: View?) {
        // Timer changes are ignored while recording; flash and swap react only when their initial
        // request value was 0, and a swap rebinds at once; replay starts only when nothing is
        // playing.
        when (view!!.id) {
            R.id.iv_timer -> {
                if (!isRecording) {
                    setTimerIV()
                }
            }
            R.id.iv_flash -> {
                if (initFlashconfig == 0) {
                    flashChange()
                }

            }
            R.id.iv_swap -> {
                if(initCaemraConfig == 0) {
                    cameraChange()
                    bindCameraUseCases()
                }

            }
            R.id.iv_grid -> {
                    setGridIV()
            }
            R.id.tv_cancel -> {
                onBackPressed()
            }
            R.id.tv_replay -> {
                if(!binding.previewVideo.isPlaying){
                    videoViewStart()
                }
            }

        }
    }

    /**
     * Cycles the delay 0 → 3 → 7 → 0, briefly shows the new value and clears timerStart so the
     * shutter can start a countdown again.
     */
    private fun setTimerIV() {
        when(timerTime){
            3 -> {
                timerTime = 7
                binding.timerIcon.setImageResource(R.drawable.ic_timer_7)
                showTimerSetting(timerTime)

            }
            7 -> {
                timerTime = 0
                binding.timerIcon.setImageResource(R.drawable.ic_camera_timer)
                showTimerSetting(timerTime)
            }
            0 -> {
                timerTime = 3
                binding.timerIcon.setImageResource(R.drawable.ic_timer_3)
                showTimerSetting(timerTime)
            }
        }
        timerStart = false
    }

    private fun setGridIV() {

        // Once a custom grid exists, the icon only toggles its visibility; otherwise it steps
        // through the built-in grids.
        if(isGridCustom) {
            if(binding.gridCustomLayout.visibility == View.GONE){
                binding.gridCustomLayout.show()
            } else {
                binding.gridCustomLayout.hide()
            }

        } else {
            when (gridSelect) {
                0 -> {
                    gridSelect = 1
                    binding.gridIcon.setImageResource(R.drawable.ic_grid_1)
                    binding.grid1Layout.show()
                }
                1 -> {
                    gridSelect = 2
                    binding.gridIcon.setImageResource(R.drawable.ic_grid_2)
                    binding.grid1Layout.hide()
                    binding.grid2Layout.show()
                }
                2 -> {
                    gridSelect = 0
                    binding.gridIcon.setImageResource(R.drawable.ic_grid_0)
                    binding.grid2Layout.hide()
                }
            }
        }

    }

    /**
     * Does nothing while recording or while a previous recording is still finalizing. It applies
     * the torch setting, shows the stop button after 500 ms, creates a new output file, starts the
     * elapsed-time timer and begins recording with audio; events reach captureListener on the main
     * thread.
     */
    @SuppressLint("MissingPermission")
    private fun recordVideo() {
        if (!isRecording && !recordWait) {
            recordWait = true
            flashSelect(true)
            val mh = Handler(Looper.getMainLooper())
            val delayTime = 500L // 지연 시간 설정 (예: 1000ms = 1초)
            mh.postDelayed({
                if (!isAdded) return@postDelayed
                binding.shutterStopIcon.show()
            }, delayTime)
            val fileFormat = "yyyy-MM-dd-HH-mm-ss-SSS"
            val videoFile = SimpleDateFormat(fileFormat)
                .format(System.currentTimeMillis()) + ".mp4"

            getBatchDirectoryName().toString().also { mDirectory ->
                mFile = null
                mFrontFile = null
                mFile =  createFile(File(mDirectory), FILENAME, MP4_EXTENSION)
                val fileOutputOptions = FileOutputOptions.Builder(mFile!!).build()
                timer = Timer()
                timer!!.schedule(CustomTimer(), 0, 10)
                binding.shutterIcon.hide()
                isRecording = true
                currentRecording = videoCapture!!.output
                    .prepareRecording(requireContext(),fileOutputOptions)
                    .withAudioEnabled()
                    .start(mainThreadExecutor, captureListener)
            }
        }
    }


    // <editor-fold desc="CustomTimer" >
    inner class CustomTimer : TimerTask() {
        /**
         * Captured when the task is created, which is when recordVideo schedules it.
         */
        private val mStartTime: Long = SystemClock.elapsedRealtime()
        private var isMaxTime: Boolean = false
        /**
         * Runs on the Timer thread and posts to the UI thread. Example: 65,430 ms elapsed gives
         * seconds 65, min 1, sec 5, millis 43, shown as 01:05.43. With maxTime 10, recording stops
         * once 11 whole seconds have passed, and isMaxTime keeps the message to one per recording.
         */
        override fun run() {
            requireActivity().runOnUiThread {
                val recordingTime = if (mStartTime < 0) 0L else SystemClock.elapsedRealtime() - mStartTime
                val seconds = recordingTime / 1000
                val min = (seconds / 60).toInt()
                val sec = seconds.toInt() % 60
                val millis = (recordingTime % 1000).toInt() / 10
                if(!isMaxTime && maxTime != 0) {
                    if(maxTime+1 <=  TimeUnit.MILLISECONDS.toSeconds(recordingTime) ) {
                        isMaxTime = true
                        RensaNiaApplication.showMessage(mContext,maxTime.toString()+"초 이내로 촬영해 주세요.")
                        stopRecord()
                    }
                }
                if(!isMaxTime) {
                    binding.timeText.text = "${if (min < 10) "0$min" else "$min"}:${
                        (String.format(
                            "%02d.%02d",
                            sec,
                            millis
                        ))
                    }"
                }
            }
        }
    }

    /**
     * Looks up the drawable named timer_ plus the value, such as timer_3, shows it and fades it
     * out over 500 ms before hiding it.
     */
    private fun showTimerSetting(timerSetting:Int) {
        binding.timeIcon.setImageDrawable(resources.getDrawable(resources.getIdentifier("@drawable/timer_" + timerSetting, null, requireActivity().packageName), null))
        binding.timeIcon.show()

        // ObjectAnimator를 생성하여 투명도 애니메이션을 설정
        val alphaAnimator = ObjectAnimator.ofFloat(binding.timeIcon, "alpha", 1.0f, 0.0f)
        alphaAnimator.duration = 500 // 애니메이션 지속 시간 (0.5초)

        // 애니메이션 시작
        alphaAnimator.start()

        // 애니메이션이 끝난 후 아이콘을 숨기기 위해 AnimatorListener 등록
        alphaAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // 애니메이션이 끝난 후 아이콘을 숨김
                binding.timeIcon.hide()
            }
        })
    }
    /**
     * Counts down timerSetting seconds with one-second ticks, showing timer_<cTime> and
     * decrementing on each tick without going below 1. The timer icon stays disabled until
     * onFinish, which clears timerStart and starts recording.
     */
    private fun selfTimerStart(timerSetting: Int) {
        binding.timeIcon.show()
        binding.timerIcon.isEnabled = false

        var imageViewFadeOut = ObjectAnimator.ofFloat(binding.timeIcon, "alpha", 1.0f, 0.0f)
        imageViewFadeOut.setDuration(1000)

        countDownTimer = object: CountDownTimer((timerSetting * 1000).toLong(), 1000) {
            var cTime = timerSetting
            override fun onTick(millisUntilFinished: Long) {
                if (cTime != 0) {
                    binding.timeIcon.setImageDrawable(resources.getDrawable(resources.getIdentifier("@drawable/timer_" + cTime, null, activity!!.packageName), null))
                    imageViewFadeOut.start()
                    cTime--
                }
            }
            override fun onFinish() {
                binding.timeIcon.setImageResource(R.color.transparent)
                binding.timeIcon.hide()
                timerStart = false
                binding.timerIcon.isEnabled = true
                recordVideo()
            }
        }.start()
    }

    /**
     * Both cases cancel the timer; resetTime also clears the displayed time.
     */
    private fun timerStop(resetTime: Boolean) {
        if(timer != null && resetTime) {
            timer!!.cancel()
            binding.timeText.text = "00:00:00"
        } else if(timer != null) {
            timer!!.cancel()
        }
    }

    /**
     * Only acts while recording. The progress frame stays up until videoViewInit or a failed flip
     * hides it, and the torch is turned off.
     */
    private fun stopRecord() {
        isRecording?.let {
            if(it) {
                isSound = true
                isRecording = false
                timerStop(false)
                progressbarToggle(true)
                currentRecording!!.stop()
                binding.shutterStopIcon.hide()
                binding.shutterIcon.show()
                camera!!.cameraControl.enableTorch(false)
            }
        }
    }

    /**
     * Posts to the UI thread so it can be called from the composer's callbacks.
     */
    private fun progressbarToggle(showFlag: Boolean) {
        this.mActivity.runOnUiThread {
            if (showFlag) {
                binding.progressBar.progressFrame.show()
            } else {
                binding.progressBar.progressFrame.hide()
            }
        }


    }

    /**
     * Waits 500 ms, then loads the file and hides the progress frame; loading the path leads to
     * onPrepared, where the length is checked.
     */
    private fun videoViewInit(videoPath: String) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isAdded) return@postDelayed
            binding.previewVideo.setVideoPath(videoPath)
            binding.previewVideo.requestFocus()

            progressbarToggle(false)
            videoViewStart()
        }, 500)
    }

    private fun videoViewStart() {

        binding.previewVideo.start()
    }

    private fun videoViewStop() {
        if(binding.previewVideo.isPlaying)
            binding.previewVideo.stopPlayback()
    }

    /**
     * Duration is truncated to whole seconds. Example: with minTime 5, a 4,800 ms clip gives 4, so
     * a message is shown and retryRecord returns to the camera instead of playing.
     */
    override fun onPrepared(mp: MediaPlayer) {
        Log.d("Mediaplayer prepared : ","PREPARED")
        val duration = mp.duration / 1000
        if(minTime != 0) {
            if(minTime > duration) {
                RensaNiaApplication.showMessage(mContext,this.minTime.toString()+"초 이상으로 촬영해 주세요.")
                retryRecord()
                return
            }
        }
        binding.previewVideo.start()
    }
//</editor-fold>

    private fun removeCameraStateObservers(cameraInfo: CameraInfo) {
        cameraInfo.cameraState.removeObservers(viewLifecycleOwner)
    }


}

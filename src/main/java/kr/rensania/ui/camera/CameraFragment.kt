/*
 * A photo camera screen configured from the ToNative arguments given to newInstance. onCreate
 * copies those settings into fields. onViewCreated wires the buttons, back handling and the
 * orientation listener, then asks for the camera provider. Once the provider arrives,
 * applyAspectRatio builds the preview, capture and analysis use cases and bindCamera binds them to
 * this fragment's lifecycle. The shutter captures at once or through SelfTimerCountDown, which
 * calls takePicture at the end; isTakePicture is shared with that timer so a second press is
 * ignored. The saved JPEG, or a PNG copy, is shown with Retry and Use, and Use hands the file path
 * to the callback.
 */
package kr.rensania.ui.camera

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.os.Bundle
import android.util.Size
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding.FragmentCameraBinding
import app.callback.CameraHost
import com.bumptech.glide.Glide
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import kr.rensania.R
import kr.rensania.data.dto.web_view.FromNative
import kr.rensania.data.dto.web_view.ToNative
import kr.rensania.util.Const
import kr.rensania.util.Enums

/**
 * Photo camera of a web view request (web type CaptureCamera), configured from the ToNative
 * arguments; results go back through CameraCallback as onUse, onCancel or onError.
 */
class CameraFragment :
    Hilt_CameraFragment<FragmentCameraBinding>(
        FragmentCameraBinding::inflate
    ), View.OnClickListener, CameraHost {
    /**
     * Rebuilt from lensFacing on every bindCamera call, so this initial value is replaced at the
     * first bind.
     */
    private var cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    private var camera: Camera? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var preview: Preview? = null
    /**
     * Public because CameraOrientationListener updates its target rotation. It stays null until
     * applyAspectRatio runs, and takePicture dereferences it with !!.
     */
    var imageCapture: ImageCapture? = null
    var imageAnalyzer: ImageAnalysis? = null

    /**
     * Blocks a second shutter press while a countdown or capture is running. It is cleared by both
     * capture callbacks and by SelfTimerCountDown.onFinish.
     */
    var isTakePicture : Boolean = false

    private var toNative: ToNative? = null
    private var callback: CameraCallback? = null
    private var taskId: String? = null

    // 0 : 3x4, 1: 1*1 2: 9:16
    private var aspectRatio = 0
    // camera config: 2 = front camera, anything else = back camera
    private var lensFacing = 0
    /**
     * Keeps the requested cameraConfig unchanged while lensFacing toggles. A nonzero value locks
     * the lens.
     */
    private var swapConfig = 0
    /**
     * A nonzero value makes the flash button do nothing in onClick.
     */
    private var flashConfig = 0
    private var flashMode = ImageCapture.FLASH_MODE_AUTO
    /**
     * Only "image/png" produces a PNG copy. Any other value returns the JPEG as is.
     */
    private var contentType = "image/jpg"
    /**
     * Applies only to the front lens (lensFacing 2), where it flips the saved image horizontally.
     */
    private var mirror = true
    private var gridMode = 0
    private var timerSeconds = 0

    /**
     * Always the JPEG that CameraX writes. pngFile is set only when a PNG is requested.
     */
    private var photoFile: File? = null
    private var pngFile: File? = null

    /**
     * Capture callbacks run on this single background thread, which is why onImageSaved posts its
     * view work to the UI thread. It is shut down in onDestroy.
     */
    private val executor = Executors.newSingleThreadExecutor()

    // Self Timer
    private lateinit var objectAnimator : ObjectAnimator
    private var orientationListener: CameraOrientationListener? = null

    companion object {
        /**
         * Bundle keys shared by newInstance and onCreate. The callback travels as a Parcelable
         * inside the arguments.
         */
        const val TO_NATIVE = "TO_NATIVE"
        const val TASK_ID = "TASK_ID"
        const val WEBVIEW_FILE_LISTENER = "WEBVIEW_FILE_LISTENER"

        @JvmStatic
        fun newInstance(toNative: ToNative, taskId: String, callback: CameraCallback): CameraFragment {
            return CameraFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(TO_NATIVE, toNative)
                    putParcelable(WEBVIEW_FILE_LISTENER, callback)
                    putString(TASK_ID, taskId)
                }
            }
        }

        /**
         * Turns an EXIF orientation into the matrix that undoes it. For example, 6 becomes a 90°
         * rotation and 2 a horizontal flip. Normal or unknown values return null, and createBitmap
         * then copies the pixels untransformed.
         */
        private fun initializeMatrixForRotation(orientation: Int): Matrix? {
            val matrix = Matrix()
            when (orientation) {
                2 -> matrix.setScale(-1f, 1f)
                3 -> matrix.setRotate(180f)
                4 -> {
                    matrix.setRotate(180f)
                    // postScale runs after the rotation, so the mirror is applied to the already
                    // rotated image.
                    matrix.postScale(-1f, 1f)
                }
                5 -> {
                    matrix.setRotate(90f)
                    matrix.postScale(-1f, 1f)
                }
                6 -> matrix.setRotate(90f)
                7 -> {
                    matrix.setRotate(-90f)
                    matrix.postScale(-1f, 1f)
                }
                8 -> matrix.setRotate(-90f)
                else -> return null
            }
            return matrix
        }
    }

    override fun observeViewModel() {
    }

    // [ Lifecycle Functions ]
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each required parameter field is read with !!, so a missing value throws here and is
        // reported as fail_configuration.
        try {
            arguments?.let {
                callback = it.getParcelable(WEBVIEW_FILE_LISTENER)
                toNative = it.getParcelable(TO_NATIVE)
                val parameter = toNative!!.parameter
                aspectRatio = parameter.aspectRatio!!
                swapConfig = parameter.cameraConfig!!
                // Both start from cameraConfig. lensFacing later changes with the swap button,
                // while swapConfig keeps the requested value.
                lensFacing = parameter.cameraConfig!!
                flashConfig = parameter.flashConfig!!
                contentType = if (parameter.contentType.isEmpty()) "image/jpg" else parameter.contentType
                // flashConfig serves both as the initial ImageCapture flash mode and, when
                // nonzero, as the flash button lock.
                flashMode = parameter.flashConfig!!
                mirror = parameter.isMirror
                taskId = it.getString(TASK_ID)
            }
        } catch (e: Exception) {
            // The error goes only through the callback. The fragment is not removed, so
            // onViewCreated still runs.
            callback?.onError(FromNative.fail(toNative!!, Enums.WebviewFailMsg.fail_configuration.name), this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvCancel.setOnClickListener(this)
        binding.ivFlash.setOnClickListener(this)
        binding.ivShutter.setOnClickListener(this)
        binding.ivSwap.setOnClickListener(this)
        binding.ivTimer.setOnClickListener(this)
        binding.ivGrid.setOnClickListener(this)
        binding.tvRetry.setOnClickListener(this)
        binding.tvUse.setOnClickListener(this)
        // Touch listeners that return true consume touches on these layers, so they never reach
        // the views underneath.
        binding.ivTime.setOnTouchListener { _, _ -> true }
        binding.previewLayout.setOnTouchListener { _, _ -> true }
        // swapConfig was read in onCreate, which runs before this.
        if (swapConfig != 0) {
            binding.ivSwap.visibility = View.GONE
        }
        // A one-second fade created once and replayed by SelfTimerCountDown on every tick.
        objectAnimator = ObjectAnimator.ofFloat(binding.ivTime, "alpha", 1f, 0f)
        objectAnimator.duration = 1000

        // Override Back Pressed
        onBackPressedFunc()
        // The listener already reaches the use cases null-safely, so it can start before the
        // camera provider is ready.
        startOrientationListener()
        startCameraPreview()
    }

    override fun onDestroy() {
        super.onDestroy()
        executor.shutdown()
        // Disabled under the same condition it was enabled in startOrientationListener.
        if (orientationListener != null && orientationListener!!.canDetectOrientation()) {
            orientationListener!!.disable()
        }
    }

    //[ Functions ]
    private fun cameraChange() {
        // 2 means the front lens. Starting from 0, presses give 2, then 1 (back), then 2 again.
        lensFacing = if (lensFacing != 2) 2 else 1
    }

    private fun flashChange() {
        // Cycles AUTO → ON → OFF → AUTO, then pushes the result to the existing capture use case
        // without rebuilding it.
        flashMode = when (flashMode) {
            ImageCapture.FLASH_MODE_AUTO -> ImageCapture.FLASH_MODE_ON
            ImageCapture.FLASH_MODE_ON -> ImageCapture.FLASH_MODE_OFF
            else -> ImageCapture.FLASH_MODE_AUTO
        }
        imageCapture?.flashMode = flashSelect()
    }

    /**
     * Sets the flash icon for the current flashMode and returns the mode handed to ImageCapture.
     * It is used both at build time and on each toggle.
     */
    private fun flashSelect(): Int {
        return when (flashMode) {
            ImageCapture.FLASH_MODE_AUTO -> {
                binding.ivFlash.setImageResource(R.drawable.ic_camera_flash_auto)
                ImageCapture.FLASH_MODE_AUTO
            }
            ImageCapture.FLASH_MODE_ON -> {
                binding.ivFlash.setImageResource(R.drawable.ic_camera_flash_off)
                ImageCapture.FLASH_MODE_OFF
            }
            else -> {
                binding.ivFlash.setImageResource(R.drawable.ic_camera_flash_on)
                ImageCapture.FLASH_MODE_ON
            }
        }
    }

    /**
     * Rebuilds preview, capture and analysis use cases, so it must run before bindCamera, which
     * binds these fields. Swapping lenses rebinds the same use cases.
     */
    private fun applyAspectRatio() {
        val previewBuilder = Preview.Builder()
        val imageCaptureBuilder = ImageCapture.Builder()
        val imageAnalysisBuilder = ImageAnalysis.Builder()
        // The casts require these views to sit in a ConstraintLayout. The preview and both grids
        // get the same ratio, so the grid lines match the frame.
        val previewViewParams = binding.previewView.layoutParams as ConstraintLayout.LayoutParams
        val grid1Params = binding.grid1.layoutParams as ConstraintLayout.LayoutParams
        val grid2Params = binding.grid2.layoutParams as ConstraintLayout.LayoutParams
        when (aspectRatio) {
            0 -> {
                previewViewParams.dimensionRatio = "3:4"
                grid1Params.dimensionRatio = "3:4"
                grid2Params.dimensionRatio = "3:4"
                previewBuilder.setTargetAspectRatio(AspectRatio.RATIO_4_3)
                imageCaptureBuilder.setTargetAspectRatio(AspectRatio.RATIO_4_3)
                imageAnalysisBuilder.setTargetAspectRatio(AspectRatio.RATIO_4_3)
            }
            1 -> {
                previewViewParams.dimensionRatio = "1:1"
                grid1Params.dimensionRatio = "1:1"
                grid2Params.dimensionRatio = "1:1"
                // setTargetResolution is a best-effort request, so CameraX picks the closest
                // square size the device supports.
                previewBuilder.setTargetResolution(Size(4032, 4032))
                imageCaptureBuilder.setTargetResolution(Size(4032, 4032))
                imageAnalysisBuilder.setTargetResolution(Size(4032, 4032))
            }
            else -> {
                previewViewParams.dimensionRatio = "9:16"
                grid1Params.dimensionRatio = "9:16"
                grid2Params.dimensionRatio = "9:16"
                // In 9:16 the front lens asks for the fixed Const.FHD resolution instead of a
                // ratio.
                if (lensFacing == 2) {
                    previewBuilder.setTargetResolution(Const.FHD)
                    imageCaptureBuilder.setTargetResolution(Const.FHD)
                    imageAnalysisBuilder.setTargetResolution(Const.FHD)
                } else {
                    previewBuilder.setTargetAspectRatio(AspectRatio.RATIO_16_9)
                    imageCaptureBuilder.setTargetAspectRatio(AspectRatio.RATIO_16_9)
                    imageAnalysisBuilder.setTargetAspectRatio(AspectRatio.RATIO_16_9)
                }
            }
        }
        // Assigning the params back triggers a relayout with the new ratio.
        binding.previewView.layoutParams = previewViewParams
        binding.grid1.layoutParams = grid1Params
        binding.grid2.layoutParams = grid2Params

        // flashSelect() also sets the flash icon.
        val rotation = requireActivity().windowManager.defaultDisplay.rotation
        previewBuilder.setTargetRotation(rotation)
        imageCaptureBuilder.setTargetRotation(rotation).setFlashMode(flashSelect())
        imageAnalysisBuilder.setTargetRotation(rotation)

        // These fresh instances replace any earlier ones. bindCamera unbinds everything before
        // binding them.
        preview = previewBuilder.build()
        imageCapture = imageCaptureBuilder.build()
        imageAnalyzer = imageAnalysisBuilder.build()
    }

    // Start CameraPreview
    private fun startCameraPreview() {
        val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> =
            ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main executor, so touching views and binding the camera happen
        // on the UI thread.
        cameraProviderFuture.addListener({
            try {
                cameraProvider = cameraProviderFuture.get()
                applyAspectRatio()
                bindCamera()
            } catch (e: ExecutionException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                callback?.onError(FromNative.fail(toNative!!, Enums.WebviewFailMsg.fail_configuration.name), this)
            } catch (e: InterruptedException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                callback?.onError(FromNative.fail(toNative!!, Enums.WebviewFailMsg.fail_configuration.name), this)
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun bindCamera() {
        // lensFacing 2 selects the front lens; any other value selects the back lens.
        cameraSelector = CameraSelector.Builder()
            .requireLensFacing(if (lensFacing != 2) CameraSelector.LENS_FACING_BACK else CameraSelector.LENS_FACING_FRONT)
            .build()
        // A use case can be bound to only one camera at a time, so swapping lenses first unbinds
        // all and then rebinds the same instances.
        cameraProvider!!.unbindAll()
        preview!!.setSurfaceProvider(binding.previewView.surfaceProvider)
        // Bound to the fragment's lifecycle, so the camera stops and starts with it.
        camera = cameraProvider!!.bindToLifecycle(
            this /* lifecycleOwner */,
            cameraSelector,
            preview,
            imageAnalyzer,
            imageCapture
        )
    }

    private fun startOrientationListener() {
        orientationListener = CameraOrientationListener(this, requireContext())
        if (orientationListener!!.canDetectOrientation()) {
            orientationListener!!.enable()
        }
    }

    /**
     * Counts down timerValue seconds through SelfTimerCountDown, which takes the picture at the
     * end.
     */
    private fun selfTimerStart(timerValue: Int) {
        binding.ivTime.visibility = View.VISIBLE
        binding.ivTimer.isEnabled = false
        // The total length is timerValue seconds at one tick per second. For example, 3 runs for
        // 3000 ms.
        SelfTimerCountDown(timerValue, this, objectAnimator, timerValue * 1000L).start()
    }

    /**
     * Cycles no grid → grid1 → grid2 → no grid, with only one overlay visible at a time.
     */
    private fun setGridIV() {
        when (gridMode) {
            0 -> {
                gridMode = 1
                binding.ivGrid.setImageResource(R.drawable.ic_grid_1)
                binding.grid1.visibility = View.VISIBLE
            }
            1 -> {
                gridMode = 2
                binding.ivGrid.setImageResource(R.drawable.ic_grid_2)
                binding.grid1.visibility = View.GONE
                binding.grid2.visibility = View.VISIBLE
            }
            2 -> {
                gridMode = 0
                binding.ivGrid.setImageResource(R.drawable.ic_grid_0)
                binding.grid2.visibility = View.GONE
            }
        }
    }

    /**
     * Cycles the self timer 0 → 3 → 7 → 0 seconds.
     */
    private fun setTimerIV() {
        when (timerSeconds) {
            0 -> {
                timerSeconds = 3
                binding.ivTimer.setImageResource(R.drawable.ic_timer_3)
            }
            3 -> {
                timerSeconds = 7
                binding.ivTimer.setImageResource(R.drawable.ic_timer_7)
            }
            7 -> {
                timerSeconds = 0
                binding.ivTimer.setImageResource(R.drawable.ic_camera_timer)
            }
        }
        // Briefly shows the newly chosen value as a fading image.
        showTimerSetting(timerSeconds)
    }

    private fun showTimerSetting(timerValue: Int) {
        // The drawable is looked up by the name timer_<n>, so timer_0, timer_3 and timer_7 must
        // exist. If a name is missing, getIdentifier returns 0 and getDrawable throws
        // Resources.NotFoundException.
        val countDown = resources.getIdentifier("@drawable/timer_$timerValue", null, requireActivity().packageName)
        binding.ivTime.setImageDrawable(resources.getDrawable(countDown, null))
        binding.ivTime.visibility = View.VISIBLE
        // A separate 500 ms fade, so the shared countdown animator is left untouched. When it
        // ends, the image is hidden.
        val fadeOut = ObjectAnimator.ofFloat(binding.ivTime, "alpha", 1f, 0f)
        fadeOut.duration = 500
        fadeOut.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.ivTime.visibility = View.GONE
            }
        })
        fadeOut.start()
    }

    fun takePicture() {
        // Set again because the timer path clears the flag just before calling this method.
        isTakePicture = true
        @SuppressLint("SimpleDateFormat") val dateFormat = SimpleDateFormat("yyyyMMddHHmmss")
        // Saved under filesDir/cw with a yyyyMMddHHmmss timestamp and a .jpg suffix.
        val file = File(getBatchDirectoryName(), dateFormat.format(Date()) + ".jpg")
        photoFile = file

        val metadata = ImageCapture.Metadata()
        // Mirroring needs both the front lens and the mirror setting.
        metadata.isReversedHorizontal = lensFacing == 2 && mirror

        val outputFileOptions = ImageCapture.OutputFileOptions.Builder(file).setMetadata(metadata).build()
        imageCapture!!.takePicture(outputFileOptions, executor, object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                isTakePicture = false
                // The callback runs on the executor thread, so view changes are posted to the UI
                // thread. This swaps the camera controls for the result view with Retry and Use.
                activity?.runOnUiThread {
                    binding.previewLayout.visibility = View.VISIBLE
                    binding.layoutCapture.visibility = View.GONE
                    try {
                        if (contentType == "image/png") {
                            // The PNG goes in the same folder with a "_p" suffix. Its timestamp
                            // comes from a new Date call.
                            pngFile = File(getBatchDirectoryName(), dateFormat.format(Date()) + "_p.png")
                            savePngPicture(BitmapFactory.decodeFile(file.absolutePath))
                        }
                        // The preview always shows the JPEG, even when a PNG copy was written.
                        Glide.with(requireContext()).load(file).fitCenter().into(binding.ivPreview)
                        binding.vCaptureFrame.visibility = View.GONE
                    } catch (e: Exception) {
                        binding.vCaptureFrame.visibility = View.GONE
                        callback?.onError(FromNative.fail(toNative!!, Enums.WebviewFailMsg.has_no_file.name), this@CameraFragment)
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }

            override fun onError(exception: ImageCaptureException) {
                isTakePicture = false
                activity?.runOnUiThread {
                    binding.vCaptureFrame.visibility = View.GONE
                }
                // The error is reported from the executor thread. Only the view change is posted
                // to the UI thread.
                callback?.onError(FromNative.fail(toNative!!, Enums.WebviewFailMsg.has_no_file.name), this@CameraFragment)
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
        })
        // The capture frame shows while the shot runs, and either callback hides it.
        binding.vCaptureFrame.visibility = View.VISIBLE
    }

    /**
     * Writes a rotated PNG copy of the saved JPEG into pngFile. Any failure is thrown to the
     * caller, which reports has_no_file.
     */
    private fun savePngPicture(bitmapPicture: Bitmap) {
        // The orientation is read from the JPEG's EXIF, because the decoded bitmap ignores it.
        // Baking the rotation into the pixels keeps the PNG upright.
        val exif = ExifInterface(photoFile!!.absolutePath)
        val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        val matrix = initializeMatrixForRotation(orientation)
        val convertedPicture = Bitmap.createBitmap(bitmapPicture, 0, 0, bitmapPicture.width, bitmapPicture.height, matrix, true)
        pngFile!!.createNewFile()
        FileOutputStream(pngFile!!).use {
            convertedPicture.compress(Bitmap.CompressFormat.PNG, 100, it)
            it.flush()
        }
        // The isRecycled checks matter because, with a null matrix, createBitmap can return the
        // source bitmap itself.
        if (!bitmapPicture.isRecycled) bitmapPicture.recycle()
        if (!convertedPicture.isRecycled) convertedPicture.recycle()
    }

    /**
     * Creates filesDir/cw when it is missing and returns its path for both the JPEG and the PNG.
     */
    private fun getBatchDirectoryName(): String {
        val appPath = requireContext().filesDir.toString() + "/cw"
        val dir = File(appPath)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return appPath
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancel -> onBackPressed()
            // Flash toggling works only when flashConfig is 0.
            R.id.iv_flash -> if (flashConfig == 0) flashChange()
            R.id.iv_shutter -> {
                // Both the direct path and the timer path pass through this guard.
                if (!isTakePicture) {
                    isTakePicture = true
                    if (timerSeconds == 0) {
                        takePicture()
                    } else {
                        selfTimerStart(timerSeconds)
                    }
                }
            }
            // A nonzero swapConfig locks the lens; the swap button is also hidden.
            R.id.iv_swap -> if (swapConfig == 0) {
                cameraChange()
                bindCamera()
            }
            R.id.iv_timer -> setTimerIV()
            R.id.iv_grid -> setGridIV()
            // Retry returns to the live camera. The files already written stay on disk and are
            // replaced by the next capture.
            R.id.tv_retry -> {
                binding.layoutCapture.visibility = View.VISIBLE
                binding.previewLayout.visibility = View.GONE
            }
            // Sends the PNG path in PNG mode, otherwise the JPEG path. The fragment is not removed
            // here.
            R.id.tv_use -> {
                if (contentType == "image/png") {
                    callback?.onUse(pngFile!!.absolutePath, contentType, toNative)
                } else {
                    callback?.onUse(photoFile!!.absolutePath, contentType, toNative)
                }
            }
        }
    }

    override fun onBackPressed() {
        // The cancel is reported before the fragment is removed.
        callback?.onCancel(toNative, this)
        fragmentCancel()
    }

    // onBackPressed
    private fun onBackPressedFunc() {
        // Tied to viewLifecycleOwner, so this back handler is dropped together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            })
    }

    private fun fragmentCancel() {
        // commit is asynchronous, so the removal happens after this method returns.
        requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
    }
}

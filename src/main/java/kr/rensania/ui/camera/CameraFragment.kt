package kr.rensania.ui.camera

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.pm.PackageManager.FEATURE_CAMERA_FLASH
import android.util.Size
import android.view.OrientationEventListener
import android.view.Surface
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import app.binding.FragmentCameraBinding
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.rensania.BuildConfig
import kr.rensania.R

/**
 * Camera screen binding back-camera preview, analysis and capture, with self-timer, flash and
 * option sheets.
 */
class CameraFragment :
    BaseFragment<FragmentCameraBinding>(
        FragmentCameraBinding::inflate
    ) {
    private val TAG = this.javaClass.simpleName
    private var cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    private var camera: Camera? = null
    var imageCapture: ImageCapture? = null
    var imageAnalyzer: ImageAnalysis? = null

    /**
     * Set while a capture or countdown is pending; a second tap is ignored until it is cleared.
     */
    var isTakePicture : Boolean = false

    fun getCamera(): Camera? {
        return camera
    }
    fun setCamera(value: Camera?) {
        camera = value
    }

    fun getIsTakePicture() : Boolean {
        return isTakePicture
    }

    private fun getCameraFragment(): CameraFragment {
        return this
    }

    // Self Timer
    private var cNum = 0
    private lateinit var objectAnimator : ObjectAnimator

    // [ Lifecycle Functions ]
    override fun onCreateView() {
        myTakePicture
        // Override Back Pressed
        onBackPressedFunc()
        // Timer
        binding.ivTimer.setOnClickListener {
            bottomSelfTimer()
        }
        // top option
        binding.ivOption.setOnClickListener {
            // OptionDialog
            topOptionDialog()
        }
        // Click Listener
        binding.cTakePicture.setOnClickListener {
            // Take Picture
            myTakePicture
        }
        // Click Listener
        binding.ivClose.setOnClickListener {
            activity?.finish()
        }
        // start test
        if (BuildConfig.DEBUG) {
            // Debug builds only.
            binding.cPreview.longClick {
                log.e("Call startActivity")
                LoginActivity.start(requireActivity())
            }
        }
        // OrientationListener
        OrientationListener(getCameraFragment())
    }
    // onViewCreate
    override fun onViewCreate() {

    }
    // onDestroyView
    override fun onDestroyView() {

    }
    // Take Picture
    private val myTakePicture: Unit
        get() {
            if (isTakePicture) {
                return
            }
            isTakePicture = true
            // Timer Disabled
            binding.ivTimer.isEnabled = false
            // cNum is the self-timer in seconds, set to 0, 3 or 10 by bottomSelfTimer.
            if (cNum == 0) {
                takePicture()
            } else {
                // Setting Self Timer ImageView
                val addressImageTmp = resources.getIdentifier(
                    "@drawable/timer_$cNum",
                    null,
                    checkNotNull(activity).packageName
                )
                val image = resources.getDrawable(addressImageTmp, null)
                // Show SelfTimer
                binding.ivTime.visibility = View.VISIBLE
                // Set DrawableImage
                binding.ivTime.setImageDrawable(image)

                log.e("__cNum - $cNum")
                objectAnimator.start()
                // Self Timer
                SelfTimerCountDown(cNum, getCameraFragment(), objectAnimator, ((cNum + 1) * 1000).toLong()).start()
            }
        }
    //[ Functions ]
    // Start CameraPreview
    private fun startCameraPreview() {
        // CameraProvider
        val cameraProviderFuture =
            cameraProviderFuture()
        // Runs on the main executor, so the views and the lifecycle binding can be touched here.
        cameraProviderFuture.addListener({
            try {
                //Add Preview
                val cameraProvider =
                    cameraProviderFuture.get()
                // Each getter builds a new use case on every read, so each is read once and that
                // same object is bound.
                val preview = preview
                val imageAnalysis = imageAnalysis
                val imageCapture = imageCaptureUseCase
                //allocation object animator for timer
                binding.ivTime.alpha = 1.0f
                // objectAnimator is lateinit and only created here; a self-timer start needs this
                // to have run first.
                objectAnimator = ObjectAnimator.ofFloat(
                    binding.ivTime, "alpha", 1.0f
                )
                // 900 ms stays under the 1000 ms tick, so each fade ends before the next digit is
                // shown.
                objectAnimator.setDuration(900)
                // Camera selector use case
                cameraProvider.unbindAll()
                // Preview
                camera = cameraProvider.bindToLifecycle(
                    this /* lifecycleOwner */,
                    cameraSelector,
                    preview,
                    imageAnalysis,
                    imageCapture
                )
                // Preview Surface Provider
                preview.setSurfaceProvider(binding.viewFinder.surfaceProvider)
            } catch (e: ExecutionException) {
                log.e(Thread.currentThread().stackTrace[2].methodName)
            } catch (e: InterruptedException) {
                log.e(Thread.currentThread().stackTrace[2].methodName)
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }
    /**
     * One sheet instance is reused; its options are set again on every open.
     */
    private val mOptions : BottomSheetOption by lazy {
        BottomSheetOption()
    }
    private fun topOptionDialog() {
        // Labels must match the when branches exactly; an unmatched label does nothing.
        mOptions.setOptions(arrayOf("ANALOG STANDARD", "PRINT"), object : OnMenuClickCallback{
            override fun onItemClick(dialog: Dialog, op: String) {
                when (op) {
                    "ANALOG STANDARD" -> {
                        binding.cOptionGroup.visibility = View.GONE
                    }
                    "PRINT" -> {
                        binding.cOptionPrint.visibility = View.VISIBLE
                        binding.cOptionGroup.visibility = View.GONE
                    }
                }
            }
        })
        mOptions.show(childFragmentManager, BottomSheetOption.TAG)
    }
    private val bottomOption: BottomSheetOption by lazy {
        BottomSheetOption()
    }
    private fun bottomSelfTimer() {
        bottomOption.setOptions(
            arrayOf(
                "Off",
                "3sec", "10sec"
            ), object : OnMenuClickCallback{
                override fun onItemClick(dialog: Dialog, op: String) {
                    // Labels must match the array above exactly; the chosen value lands in cNum
                    // for the next capture.
                    when(op) {
                        "Off" -> {
                            cNum = 0
                            binding.ivTimer.setImageResource(R.drawable.selector_timer)
                            binding.ivTime.visibility = View.GONE
                        }
                        "3sec" -> {
                            cNum = 3
                            binding.ivTimer.setImageResource(R.drawable.selector_timer_checked)
                        }
                        "10sec" -> {
                            cNum = 10
                            binding.ivTimer.setImageResource(R.drawable.selector_timer_checked)
                        }
                    }
                }
            })
        bottomOption.show(
            childFragmentManager,
            BottomSheetOption.TAG
        )
    }
    private val preview: Preview
        get() = Preview.Builder()
            .build()
    private val imageAnalysis: ImageAnalysis
        get() = ImageAnalysis.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_16_9)
            .setTargetResolution(Size(1080, 1920))
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
    private val imageCaptureUseCase: ImageCapture
        get() = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .build()
    /**
     * Each read toggles the torch: off turns it on, and any other state turns it off.
     */
    private val flashImage: Unit
        get() {
            val hasFlash = requireContext().packageManager.hasSystemFeature(FEATURE_CAMERA_FLASH)
            if (hasFlash) {
                // A null torch state does not equal OFF, so the read turns the torch off.
                if (camera?.cameraInfo?.torchState?.value == TorchState.OFF) {
                    camera?.cameraControl?.enableTorch(true)
                    binding.ivFlash.setImageResource(R.drawable.selector_flash_checked)
                } else {
                    camera?.cameraControl?.enableTorch(false)
                    binding.ivFlash.setImageResource(R.drawable.selector_flash)
                }
            } else
                requireContext().toast("This device doesn't support flash")
        }
    private fun cameraProviderFuture(): ListenableFuture<ProcessCameraProvider> {
        return ProcessCameraProvider.getInstance(
            requireContext()
        )
    }
    /**
     * Updates only imageCapture; an angle of -1 falls into else and yields ROTATION_0.
     */
    class OrientationListener(val instance: CameraFragment) : OrientationEventListener(
        instance.requireContext()) {
        private val TAG = this::class.java.simpleName
        override fun onOrientationChanged(angle: Int) {
            val rotation = when (angle) {
                in 45..134 -> Surface.ROTATION_270
                in 135..224 -> Surface.ROTATION_180
                in 225..314 -> Surface.ROTATION_90
                else -> Surface.ROTATION_0
            }
            instance.run {
                imageCapture?.targetRotation = rotation
            }
        }
    }
    fun takePicture() {
        // Stop to Infinite LoadingView
        if (getIsTakePicture()) {
            setIsTakePicture(false)
            return
        }
        // CaptureEffectView
        binding.cCaptureEffect.alpha = 0f
        binding.cCaptureEffect.visibility = View.VISIBLE
        // The flash overlay fades in over 1000 ms and hides at the end, whatever the save result.
        binding.cCaptureEffect.animate().alpha(1f).setDuration(1000)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    binding.cCaptureEffect.hide()
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            .start()

        // SaveImageFile
        val uri = getSaveImageFile()
        // With a null imageCapture nothing is saved and no callback runs; callbacks arrive on the
        // main thread.
        imageCapture?.takePicture(
            ImageCapture.OutputFileOptions.Builder(uri).build(),
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // A result is dropped unless getIsTakePicture() is still true.
                    if (!getIsTakePicture()) {
                        return
                    }
                    setIsTakePicture(false)
                    setImagePreview(uri)
                }
                override fun onError(exception: ImageCaptureException) {
                    binding.cLoading.hide()
                    setIsTakePicture(false)
                    // Not Supporting Save Image Directory.
                    requireContext().toast("Not Supporting Save Image Directory")
                    // Exception Log
                    log.e(Thread.currentThread().stackTrace[2].methodName)
                }
            })
    }
    private var isTakePicture1 = false
    private fun setIsTakePicture(boolean: Boolean) {
        isTakePicture1 = boolean
    }
    // onBackPressed
    private fun onBackPressedFunc() {
        // Tied to viewLifecycleOwner, so the callback is removed with the view; true enables it at
        // once.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Main Thread handling
                    CoroutineScope(Dispatchers.Main).launch {
                        binding.cloadingview.visibility = View.VISIBLE
                        // The loading view stays on screen for 500 ms before the activity
                        // finishes.
                        delay(500)
                        requireActivity().finish()
                    }
                }
            })
    }

    //[ Permission Setting Function ]
    // Check Camera Permission
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Preview starts only when both camera and storage are granted; a camera denial opens
        // settings, and a storage-only denial does nothing.
        if (requestCode == BuildConfig.PERMISSION_REQ_ID_CAMERA || requestCode == BuildConfig.PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE) {
            if (isPermissionGranted(Manifest.permission.CAMERA)) {
                // Camera Permission
                if (isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE))  {
                    // Start Camera Preview
                    startCameraPreview()
                }
            }
            else {
                launchPermissionSettings(
                    Manifest.permission.CAMERA,
                    BuildConfig.PERMISSION_REQ_ID_CAMERA
                )
            }
        }
    }

}

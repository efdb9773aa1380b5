/*
 * Hosts an image editor in which the user draws over a picture loaded from a path, then either
 * saves the merged result or cancels. onCreate reads the arguments that newInstance put in place.
 * onViewCreated loads the picture with Glide, wires the tool buttons, color radio buttons and
 * stroke seek bar, and keeps the drawing overlay sized and positioned like the image. Saving
 * decodes the original file with its EXIF orientation, merges the overlay onto it, writes a PNG or
 * JPEG under the app's files directory and hands the path to the listener. That listener must be
 * set before any click or back press.
 */
package kr.rensania.ui.editor

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.media.ExifInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.SeekBar
import androidx.activity.OnBackPressedCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import kr.rensania.R
import kr.rensania.data.dto.web_view.FromNative
import kr.rensania.data.dto.web_view.ToNative
import kr.rensania.util.Enums
import app.binding.FragmentImageEditorBinding
import app.ui.setHeight
import app.ui.setWidth
import app.ui.show
import app.ui.toggleVisibility

@AndroidEntryPoint
class ImageEditorFragment :
    Hilt_ImageEditorFragment<FragmentImageEditorBinding>(FragmentImageEditorBinding::inflate),
    View.OnClickListener {

    /**
     * Zoom factor applied equally to the image and the overlay by setViewScale; starts at 1.0 and
     * moves in steps of 0.5.
     */
    private var mScale = 1.0f
    private lateinit var imagePath: String
    private lateinit var toNative: ToNative
    private var scaleFactor = 1f

    private lateinit var windowManager: WindowManager
    private lateinit var onImageEditorListener: OnImageEditorListener
    private lateinit var imageViewTreeObserver: ViewTreeObserver
    /**
     * Main-thread handler that exists only from onViewCreated until onDestroyView; every use
     * dereferences it with !!.
     */
    private var mHandler: Handler? = null
    /**
     * File the saved result is written to, chosen again on each save.
     */
    private lateinit var mFile: File
    private lateinit var callback: OnBackPressedCallback
    private var pinchToZoom = false
    /**
     * The position in this list becomes the id of the matching radio button and its slot in
     * radioButtons, so the color listener can look a button up by its checked id.
     */
    private val colorCodeList = arrayListOf(
        "#383838", "#FFFFFF",
        "#FF0000", "#00FF00", "#0000FF", "#FFC0CB", "#800080", "#808080", "#008000", "#A9A9A9"
    )
    private var radioButtons = arrayOfNulls<RadioButton>(colorCodeList.size)
    /**
     * Tool icon currently shown as active; set to the brush icon in onViewCreated.
     */
    private lateinit var selectedView: ImageView
    private var mGestureDetector: GestureDetector? = null
    /**
     * Inactive icon to restore on selectedView when another tool is picked; starts as the inactive
     * brush icon to match selectedView.
     */
    private var selectedViewResId = R.drawable.ic_baseline_brush_24_555555

    override fun observeViewModel() {
    }

    /**
     * Routes every tool bar click; the tool buttons mark their icon active and then pass the
     * choice on to the editor view.
     */
    @SuppressLint("MissingPermission")
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.brush_ll -> {
                selectedIV(
                    binding.brushIv,
                    R.drawable.ic_baseline_brush_24,
                    R.drawable.ic_baseline_brush_24_555555
                )
                // Brush is the only tool that also shows the brush bottom sheet.
                show(binding.brushBottomSheet)
                binding.editorView.setType(0)
            }
            R.id.shape_ll -> {
                selectedIV(
                    binding.shapeIv,
                    R.drawable.ic_baseline_crop_square_24,
                    R.drawable.ic_baseline_crop_square_24_555555
                )
                binding.editorView.setType(1)
            }
            R.id.hand_ll -> {
                selectedIV(
                    binding.handIv,
                    R.drawable.ic_baseline_back_hand_24,
                    R.drawable.ic_baseline_back_hand_24_555555
                )
                binding.editorView.toggleMove()
            }
            R.id.eraser_ll -> {
                selectedIV(
                    binding.eraserIv,
                    R.drawable.ic_eraser_base_60,
                    R.drawable.ic_eraser_base_60_555555
                )
                // The eraser only toggles when it is off, so repeated taps leave it on; a long
                // press on the same button clears the canvas instead.
                if (!binding.editorView.isEraserOn()) {
                    binding.editorView.toggleEraser()
                }
            }
            R.id.redo_ll -> {
                // Undo and redo flash their active icon and switch back to the inactive one after
                // 100 ms, since they act once rather than staying selected.
                binding.redoIv.setImageResource(R.drawable.ic_baseline_redo_24)
                mHandler!!.postDelayed({
                    binding.redoIv.setImageResource(R.drawable.ic_baseline_redo_24_555555)
                }, 100)
                binding.editorView.redo()
            }
            R.id.undo_ll -> {
                binding.undoIv.setImageResource(R.drawable.ic_baseline_undo_24)
                mHandler!!.postDelayed({
                    binding.undoIv.setImageResource(R.drawable.ic_baseline_undo_24_555555)
                }, 100)
                binding.editorView.undo()
            }
            R.id.right_tv_btn -> {
                // The file name is built before decoding, but the file itself is only created
                // after the merge; "image/png" gets the "_p.png" suffix and every other content
                // type, including an empty one, gets ".jpg".
                mFile = if (toNative.parameter.contentType == "image/png") {
                    createFile(File(getBatchDirectoryName()), FILENAME, PNG_EXTENSION)
                } else {
                    createFile(File(getBatchDirectoryName()), FILENAME, JPG_EXTENSION)
                }
                // A null bitmap means the file could not be decoded or rotated; the listener gets
                // a has_no_file failure and nothing is written.
                val baseBitmap: Bitmap = pathToBitmap(imagePath) ?: run {
                    onImageEditorListener.onImageEditorError(FromNative.fail(toNative, Enums.WebviewFailMsg.has_no_file.name), this@ImageEditorFragment)
                    return
                }
                // The overlay is requested at the pixel size of the rotated original, so drawings
                // are sized to the saved image rather than to the on-screen view.
                val overBitmap = binding.editorView.getBitmap(baseBitmap.width, baseBitmap.height)
                // mergeToPin recycles both inputs, so neither baseBitmap nor overBitmap may be
                // used after this line.
                val mImageResult = mergeToPin(baseBitmap, overBitmap)
                val out = run {
                    mFile.createNewFile()
                    FileOutputStream(mFile)
                }
                if (toNative.parameter.contentType == "image/png") {
                    mImageResult.compress(Bitmap.CompressFormat.PNG, 100, out)
                } else {
                    mImageResult.compress(Bitmap.CompressFormat.JPEG, 100, out)
                }
                synchronized(out) {
                    out.flush()
                    out.close()
                }
                // The merged bitmap is recycled once compressed, since only the file path is
                // passed on.
                if (!mImageResult.isRecycled) {
                    mImageResult.recycle()
                }
                // An empty content type is reported as "image/jpg", matching the ".jpg" file
                // chosen above.
                onImageEditorListener.onImageEditorUse(mFile.absolutePath, toNative.parameter.contentType.ifEmpty { "image/jpg" }, toNative)
            }
            R.id.left_iv_btn -> {
                onImageEditorListener.onImageEditorCancel(toNative, this@ImageEditorFragment)
                fragmentCancel()
            }
            R.id.zoom_in_iv -> {
                mScale += 0.5f
                setViewScale()
            }
            R.id.zoom_out_iv -> {
                // Zoom out stops at 0.5: from 1.0 one tap gives 0.5, and further taps leave it
                // there because 0.5 is not greater than 0.5. Zoom in has no upper bound.
                if (mScale > 0.5f)
                    mScale -= 0.5f
                setViewScale()
            }
            R.id.bottom_left_iv_btn -> {
                toggleVisibility(binding.brushBottomSheet)
            }
        }
    }

    /**
     * Names the file after the current time in the FILENAME pattern (year, month, day, hour,
     * minute, second, millisecond) followed by the given extension.
     */
    private fun createFile(baseFolder: File, format: String, extension: String): File =
        File(
            baseFolder,
            SimpleDateFormat(format)
                .format(System.currentTimeMillis()) + extension
        )

    /**
     * Returns the "cw" folder under the app's internal files directory, creating it and any
     * parents on first use.
     */
    private fun getBatchDirectoryName(): String {
        val app_folder_path = mContext.filesDir.toString() + "/cw"
        val dir = File(app_folder_path)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return app_folder_path
    }

    private val format: Bitmap.CompressFormat get() = if(toNative.parameter.contentType == "image/png") Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.editorView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        mHandler = Handler(Looper.getMainLooper())
        Glide.with(requireContext())
            .asBitmap()
            .load(imagePath)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    binding.imageView.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        binding.brushLl.setOnClickListener(this)
        binding.leftIvBtn.setOnClickListener(this)
        binding.redoLl.setOnClickListener(this)
        binding.undoLl.setOnClickListener(this)
        binding.eraserLl.setOnClickListener(this)
        binding.eraserLl.setOnLongClickListener {
            binding.editorView.clearCanvas()
            true
        }
        binding.handLl.setOnClickListener(this)
        binding.shapeLl.setOnClickListener(this)
        binding.bottomLeftIvBtn.setOnClickListener(this)
        binding.rightTvBtn.setOnClickListener(this)
        binding.zoomInIv.setOnClickListener(this)
        binding.zoomOutIv.setOnClickListener(this)
        // Adds one radio button per color, tinted with that color; the tag keeps the code string
        // and the id keeps the list position.
        for ((index, value) in colorCodeList.withIndex()) {
            val rButton = RadioButton(requireContext())
            rButton.tag = value
            rButton.id = index
            rButton.buttonTintList = ColorStateList.valueOf(Color.parseColor(value))
            radioButtons[index] = rButton
            binding.radioGroup.addView(rButton)
        }
        // The first color "#383838" is drawn as pure black "#000000"; every other color is passed
        // through as listed.
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val rButton = radioButtons[checkedId]
            if (rButton!!.tag.toString() == "#383838") {
                binding.editorView.setColor(Color.parseColor("#000000"))
            } else {
                binding.editorView.setColor(Color.parseColor(rButton.tag.toString()))
            }
        }
        binding.brushSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            // Stroke width is applied only when the user lets go of the thumb, not on every
            // progress change.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                binding.editorView.setStrokeWidth(seekBar!!.progress)
            }
        })
        binding.opacitySeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        // The overlay must cover exactly the image area. At first layout the image may still have
        // zero height, so the listener copies the size on every pass and removes itself only once
        // the height is nonzero.
        imageViewTreeObserver = binding.imageView.viewTreeObserver
        imageViewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    setHeight(binding.editorView, binding.imageView.height)
                    setWidth(binding.editorView, binding.imageView.width)

                    if (binding.imageView.height != 0)
                        imageViewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        )
        // Only the image view gets the drag listener, and that listener moves the overlay along
        // with it.
        binding.imageView.setOnTouchListener(onTouchListener())
        selectedView = binding.brushIv
        // Called once at start and again on each tap of the hand tool.
        binding.editorView.toggleMove()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments come from newInstance; both keys must be present or the !! throws.
        arguments?.let {
            imagePath = it.getString("imagePath")!!
            toNative = it.getParcelable("toNative")!!
        }
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
        // Registered with this fragment as lifecycle owner so back presses reach the editor;
        // removed again in onDetach.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the handler, so later postDelayed or removeCallbacks calls through mHandler!!
        // need a live view.
        mHandler = null
    }

    override fun onDetach() {
        super.onDetach()
        callback.remove()
    }

    /**
     * A back press behaves like the cancel button: the listener is told first, then the fragment
     * removes itself.
     */
    fun onBackPressed() {
        onImageEditorListener.onImageEditorCancel(toNative, this@ImageEditorFragment)
        fragmentCancel()
    }

    /**
     * Returns the file decoded and turned upright according to its EXIF orientation. It returns
     * null on any failure, including a null path or an undecodable file, since those throw inside
     * the try.
     */
    private fun pathToBitmap(filePath: String?): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            bitmap = BitmapFactory.decodeFile(filePath)
            val exif = ExifInterface(filePath!!)
            val orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )

            val matrix = initializeMatrixForRotation(orientation)
            // With a null matrix, which covers normal or unknown orientation, this yields the
            // bitmap unrotated at the same size.
            bitmap = Bitmap.createBitmap(
                bitmap!!, 0, 0,
                bitmap.width, bitmap.height, matrix, true
            )
        } catch (e: Exception) {
            e.printStackTrace()
            bitmap = null
        }
        return bitmap
    }

    companion object {
        private const val SELECTED_COLOR = "#30FFFFFF"
        private const val FILENAME = "yyyy-MM-dd-HH-mm-ss-SSS"
        private const val PNG_EXTENSION = "_p.png"
        private const val JPG_EXTENSION = ".jpg"

        /**
         * The way to build the fragment, since onCreate reads its path and request from these
         * arguments.
         */
        @JvmStatic
        fun newInstance(imagePath: String, toNative: ToNative) =
            ImageEditorFragment().apply {
                arguments = Bundle().apply {
                    putString("imagePath", imagePath)
                    putParcelable("toNative", toNative)
                }
            }
    }

    /**
     * Maps an EXIF orientation to the transform that undoes it; normal and unknown values return
     * null. Mirror cases combine a rotation with a left-right flip: for example, FLIP_VERTICAL is
     * a 180° turn followed by a left-right flip, which together mirror top to bottom.
     */
    private fun initializeMatrixForRotation(orientation: Int): Matrix? {
        var matrix: Matrix? = null

        when (orientation) {
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> {
                matrix = Matrix()
                matrix.setScale(-1f, 1f)
            }
            ExifInterface.ORIENTATION_ROTATE_180 -> {
                matrix = Matrix()
                matrix.setRotate(180f)
            }

            ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                matrix = Matrix()
                matrix.setRotate(180f)
                matrix.postScale(-1f, 1f)
            }
            ExifInterface.ORIENTATION_TRANSPOSE -> {
                matrix = Matrix()
                matrix.setRotate(90f)
                matrix.postScale(-1f, 1f)
            }
            ExifInterface.ORIENTATION_ROTATE_90 -> {
                matrix = Matrix()
                matrix.setRotate(90f)//transform == 90
            }
            ExifInterface.ORIENTATION_TRANSVERSE -> {
                matrix = Matrix()
                matrix.setRotate(-90f)
                matrix.postScale(-1f, 1f)
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> {
                matrix = Matrix()
                matrix.setRotate(-90f)//transform == 270
            }
        }

        return matrix
    }

    /**
     * Draws the overlay onto a new bitmap with the background's size and config, then recycles
     * both inputs. The overlay offset comes from the width difference and is used on both axes. A
     * 1000-pixel background with an 800-pixel overlay puts it at (100, 100), and equal widths put
     * it at (0, 0).
     */
    private fun mergeToPin(backgroundBitmap: Bitmap, overlayBitmap: Bitmap): Bitmap {
        val scSize = (backgroundBitmap.width - overlayBitmap.width) / 2
        val bitmap = Bitmap.createBitmap(backgroundBitmap.width, backgroundBitmap.height, backgroundBitmap.config!!)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(backgroundBitmap, 0f, 0f, null)

        canvas.drawBitmap(overlayBitmap, scSize.toFloat(), scSize.toFloat(), null)
        if (!backgroundBitmap.isRecycled) {
            backgroundBitmap.recycle()
        }
        if(!overlayBitmap.isRecycled) {
            overlayBitmap.recycle()
        }
        return bitmap
    }

    /**
     * Restores the previous tool's stored inactive icon, shows the new tool's active icon and
     * stores its inactive icon for next time. Picking brush then shape gives the brush its _555555
     * icon back, while shape shows its plain icon and keeps its _555555 icon in reserve. Picking
     * the same tool again skips the restore.
     */
    private fun selectedIV(selectedView: ImageView, ImageResource: Int, ImageResource2: Int) {
        if (selectedView != this.selectedView) {
            this.selectedView.setImageResource(selectedViewResId)
        }
        selectedView.setImageResource(ImageResource)
        this.selectedView = selectedView
        selectedViewResId = ImageResource2
    }

    /**
     * Scales the image and the overlay by the same factor so the drawing stays over the same part
     * of the picture.
     */
    private fun setViewScale() {
        binding.editorView.scaleX = mScale
        binding.editorView.scaleY = mScale
        binding.imageView.scaleX = mScale
        binding.imageView.scaleY = mScale
    }

    // Slides the tool bar into view, or 56px down out of it
    private fun toggleDrawTools(view: View, show: Boolean = true) {
        if (show) {
            view.animate().translationY(0f)
        } else {
            view.animate().translationY(56f)
        }
    }

    /**
     * Drags the image and the overlay together. On press it stores the offset between the view's
     * position and the raw screen touch, and each move puts both views at the touch plus that
     * offset, so the image does not jump to the finger. Moves are ignored while pinchToZoom is
     * set.
     */
    private fun onTouchListener(): View.OnTouchListener {
        return object : View.OnTouchListener {
            var dX = 0f
            var dY = 0f
            var lastAction = 0

            override fun onTouch(view: View, event: MotionEvent): Boolean {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        dX = view.x - event.rawX
                        dY = view.y - event.rawY
                        lastAction = MotionEvent.ACTION_DOWN
                    }
                    // A second finger recomputes the offset the same way as the first press.
                    MotionEvent.ACTION_POINTER_DOWN -> {
                        dX = view.x - event.rawX
                        dY = view.y - event.rawY
                        lastAction = MotionEvent.ACTION_POINTER_DOWN
                    }
                    MotionEvent.ACTION_MOVE -> {
                        if (!pinchToZoom) {
                            view.y = event.rawY + dY
                            view.x = event.rawX + dX
                            binding.editorView.y = event.rawY + dY
                            binding.editorView.x = event.rawX + dX
                            lastAction = MotionEvent.ACTION_MOVE
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        // Releasing drops every pending callback on mHandler, such as the
                        // resetFlag timer, and clears pinchToZoom.
                        mHandler!!.removeCallbacksAndMessages(null)
                        pinchToZoom = false
                    }
                    else -> return false
                }
                return true
            }
        }
    }

    /**
     * Clears pinchToZoom after 500 ms on the main thread.
     */
    private fun resetFlag() {
        mHandler!!.postDelayed({
            pinchToZoom = false
        }, 500)
    }

    private fun fragmentCancel() {
        // Removes only this fragment through the activity's fragment manager; the transaction is
        // committed asynchronously.
        requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
    }

    /**
     * Passes events to the gesture detector when one is set and always reports them as consumed.
     */
    fun onTouchEvent(event: MotionEvent?): Boolean {
        mGestureDetector?.onTouchEvent(event!!)
        return true
    }

    fun setOnImageEditorListener(onImageEditorListener: OnImageEditorListener?) {
        // Must run before any click or back press, because those paths read the listener; a null
        // argument throws here.
        this.onImageEditorListener = onImageEditorListener!!
    }
}

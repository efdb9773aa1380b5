/*
 * Drives the project page activity through its JavaScript bridge object the way page script would,
 * and checks each native job against the backend replacement. Commands are JSON strings passed to
 * toNative. Replies are read back from the last `javascript:window.postMessage(...)` URL loaded
 * into the WebView. Each test starts the backend, logs worker1 in, opens the page from a project
 * intent and sends InitWebview. It then runs one job and compares the page's reply with the bytes
 * stored in the matching upload slot. CameraX is shadowed: binding returns a proxy camera, a
 * capture writes a fixed JPEG, and a recording writes a stub clip. The finalize step travels from
 * a recording's start to its stop through Device.stopRecording.
 */
package kr.rensania.ui.web_view.project

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.MatrixCursor
import android.net.ConnectivityManager
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.provider.Settings
import android.media.MediaPlayer
import android.view.MotionEvent
import android.webkit.MimeTypeMap
import android.widget.VideoView
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import androidx.appcompat.app.AlertDialog
import java.nio.ByteBuffer
import java.nio.ByteOrder
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.ImageCapture
import androidx.camera.core.UseCase
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.PendingRecording
import androidx.camera.video.Recording
import androidx.camera.video.VideoRecordEvent
import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.ui.AuthManager
import app.ui.IntentFactory
import backend.BackendServer
import com.google.common.util.concurrent.Futures
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import kr.rensania.R
import kr.rensania.TestApp
import kr.rensania.data.dto.login.LoginRequest
import kr.rensania.data.dto.work.ProjectCheckResponse
import kr.rensania.data.remote.ServiceGenerator
import kr.rensania.data.remote.service.CwService
import kr.rensania.ui.web_view.basic.Page
import kr.rensania.util.Const
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.File
import java.io.FileOutputStream
import java.lang.reflect.Proxy
import java.util.concurrent.Executor

/**
 * The project page's native jobs (photo, video, editor, voice, file upload), driven through the page bridge as the
 * page's script would call it, against the backend replacement. Robolectric has no camera: the Device* shadows below
 * play the camera device's part at the CameraX boundary (a bound camera, the picture a capture writes, a recording).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [DeviceCameraProvider::class, DeviceImageCapture::class, DevicePendingRecording::class, DeviceRecording::class])
class WebviewProjectViewTest {
    /**
     * A fresh backend for every test: started in setUp, stopped in tearDown.
     */
    private lateinit var server: BackendServer
    /**
     * A getter, so each use reads the current Robolectric application rather than one held from an
     * earlier test.
     */
    private val ctx get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Started before the login below, because that login call is answered by this backend.
        server = TestApp.startBackend()
        // The photo and video tests look for their files in this folder.
        File(ctx.filesDir, "cw").mkdirs() // made by SplashView at program start
        // Blocks until the login answer arrives, so the saved login info exists before open()
        // builds the activity. A missing body fails setup at the `!!`.
        runBlocking { // worker1 logs in, as LoginView does
            val res = ServiceGenerator().createService(CwService::class.java)
                .postLogin(LoginRequest("worker1@example.com", "Passw0rd!", Const.PLATFORM, Const.REG_DIV_CD, "dev-1", ""))
            AuthManager.saveLoginInfo(res.body()!!.data, ctx)
        }
    }

    /**
     * Stopping the server after each test keeps one test's uploads and edits out of the next.
     */
    @After
    fun tearDown() = server.stop()

    companion object {
        // Read when the companion is loaded, before asOnADevice overwrites it, so restore() can
        // put the real name back.
        private val vm = System.getProperty("java.vm.name")

        /** Retrofit posts Call callbacks to the main thread only on "Dalvik" (as on a device); this sandbox's Retrofit is set up after this. */
        @JvmStatic @BeforeClass
        fun asOnADevice() { System.setProperty("java.vm.name", "Dalvik") }

        // Runs once after all tests, so other test classes see the JVM's real name again.
        @JvmStatic @AfterClass
        fun restore() { System.setProperty("java.vm.name", vm) }
    }

    /** Opens the project page as the Works tab does and returns it with its bridge object ("webview"). */
    private fun open(grant: Boolean = true): Pair<WebviewProjectView, WebviewProjectInterface> {
        // Grants camera, audio and media reads up front. The permission test passes false so the
        // page has to ask for them.
        if (grant) shadowOf(ctx).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        // A project check for project 101 / task 5101, with the creation type changed by copy to
        // TEMPLATE.
        val check = ProjectCheckResponse(101L, 5101L, "Sign photo", "IMAGE_CAPTURE").copy(projectCreationType = "TEMPLATE")
        // setup() takes the activity through create, start and resume, so the WebView and its
        // bridge already exist when this returns.
        val a = Robolectric.buildActivity(WebviewProjectView::class.java, IntentFactory.createProjectIntent(ctx, check)).setup().get()
        // Looks up the bridge object registered under the name "webview" and casts it to the
        // page's interface type.
        return a to shadowOf(a.findViewById<WebView>(R.id.webView)).getJavascriptInterface("webview") as WebviewProjectInterface
    }

    /**
     * The fallback object attached to every command; the photo test checks that its uid "u1" comes
     * back in the ClickedCancel reply.
     */
    private val fb = """"fallback":{"uid":"u1","timestamp":"1","type":"t","index":"0"}"""
    /**
     * Sends one bridge message, then lets answers land.
     */
    private fun send(b: WebviewProjectInterface, type: String, command: String, params: String) {
        // params is spliced in as raw text inside the braces, so it must be JSON members without
        // their own braces. An empty string gives `"parameter":{}`, as the stop and wait commands
        // use.
        b.toNative("""{"command":"$command","type":"$type","parameter":{$params},$fb}""")
        // Every command is followed by three settle rounds, so synchronous replies are already in
        // place when the caller reads reply().
        TestApp.settle(3)
    }
    /**
     * isBackPress defaults to "N"; the editor test passes "Y" to check the page's back handling
     * afterwards.
     */
    private fun init(b: WebviewProjectInterface, back: String = "N") = send(b, "InitWebview", "exe",
        """"title":"Sign photo","taskId":5101,"projectId":101,"dataId":7,"groupId":3,"lastSeqNum":0,"isBackPress":"$back"""")

    /** The last message the app posted to the page. */
    private fun reply(a: WebviewProjectView): JsonObject {
        // Only the latest load is kept, so each call sees just the newest message; earlier replies
        // are overwritten.
        val url = shadowOf(a.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        // Strips the wrapper to leave the JSON argument. For example,
        // `javascript:window.postMessage({"type":"Uploaded"},window.location.origin)` becomes
        // `{"type":"Uploaded"}`.
        return JsonParser.parseString(url.removePrefix("javascript:window.postMessage(").removeSuffix(",window.location.origin)")).asJsonObject
    }
    /** Lets answers land until the page got a message of this type (network and file work run on other threads). */
    private fun awaitReply(a: WebviewProjectView, type: String): JsonObject {
        // Up to 60 rounds of settle(1), returning as soon as the latest reply has the wanted type.
        repeat(60) { if (reply(a).get("type").asString == type) return reply(a) else TestApp.settle(1) }
        // If it never came, the assertion reports the expected type against the one actually last
        // posted.
        return reply(a).also { assertEquals(type, it.get("type").asString) }
    }
    /**
     * Yields null when the reply's parameter object has no such key.
     */
    private fun JsonObject.p(key: String) = getAsJsonObject("parameter").get(key)?.asString

    /** The store's upload slot for a sequence number, and the bytes PUT to it. */
    private fun upload(seq: Int): Pair<JsonObject, ByteArray?> {
        // Takes the last slot whose seqNum, stored as a string, equals seq. It throws if the page
        // never made one for that number.
        val slot = server.snapshot().getAsJsonArray("uploads").map { it.asJsonObject }.last { it.get("seqNum").asString == "$seq" }
        // The stored bytes are keyed by the full URL, the server's base plus the slot's path; null
        // means nothing was PUT there.
        return slot to server.uploaded(server.url() + slot.get("path").asString)
    }

    /** Tags of the fragments on the page (Glide's own left out). */
    private fun tags(a: WebviewProjectView) = a.supportFragmentManager.fragments.mapNotNull { it.tag }.filter { !it.startsWith("com.bumptech") }

    /**
     * Clicks a view by id and lets the resulting work run. A missing view fails at the `!!`.
     */
    private fun click(a: WebviewProjectView, id: Int) {
        a.findViewById<View>(id)!!.performClick()
        TestApp.settle(3)
    }

    @Test
    fun photoCancelRetryUseUploadsThePicture() {
        val (a, b) = open()
        init(b)
        // lastSeqNum 4, so the upload is expected as sequence 5.
        val show = """"aspectRatio":0,"cameraConfig":0,"flashConfig":0,"lastSeqNum":4"""
        send(b, "CaptureCamera", "show", show)
        // Showing the camera adds the fragment tagged "cameraFragment" and hides the title bar.
        assertTrue(a.supportFragmentManager.findFragmentByTag("cameraFragment")!!.isResumed)
        assertEquals(View.GONE, a.findViewById<View>(R.id.titlebar)!!.visibility)
        // Cancel answers ClickedCancel with the command's fallback echoed, and removes every
        // fragment.
        click(a, R.id.tv_cancel)
        assertEquals("ClickedCancel", reply(a).get("type").asString)
        assertEquals("u1", reply(a).getAsJsonObject("fallback").get("uid").asString)
        assertEquals(listOf<String>(), tags(a))

        send(b, "CaptureCamera", "show", show)
        // The shutter reaches DeviceImageCapture.takePicture, which writes the picture and reports
        // it saved, so the review layout appears.
        click(a, R.id.iv_shutter)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.preview_layout)!!.visibility)
        // Retry goes back to the capture layout without uploading.
        click(a, R.id.tv_retry)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.layout_capture)!!.visibility)
        click(a, R.id.iv_shutter)
        click(a, R.id.tv_use)
        // Waited for, since the upload runs off the main thread.
        val r = awaitReply(a, "Uploaded")
        assertEquals("OK", r.p("result"))
        assertEquals("5", r.p("seqNum"))
        val (slot, bytes) = upload(5)
        assertEquals("image/jpg", slot.get("uploadedContentType").asString)
        // The newest .jpg in the cw folder is the second capture; the upload must match it byte
        // for byte.
        val picture = File(ctx.filesDir, "cw").listFiles()!!.filter { it.name.endsWith(".jpg") }.maxBy { it.lastModified() }
        assertArrayEquals(picture.readBytes(), bytes)
        assertEquals(listOf<String>(), tags(a))
        // Once the camera closes, the title bar is shown again.
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.titlebar)!!.visibility)
    }
    @Test
    fun videoRecordReviewUseUploadsTheClip() {
        val (a, b) = open()
        init(b)
        // lastSeqNum 8, so the clip is expected as sequence 9.
        send(b, "VideoCamera", "show", """"cameraConfig":1,"flashConfig":1,"resolution":2,"isMatchedRes":false,"minTime":"","maxTime":"","lastSeqNum":8""")
        assertEquals(listOf("videoCameraFragment"), tags(a))
        // The shutter starts a recording through DevicePendingRecording.start; the stop button
        // then shows.
        click(a, R.id.iv_shutter)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.iv_shutter_stop)!!.visibility)
        // Stop reaches DeviceRecording.stop, which sends the finalize event set up at start, and
        // the review layout appears.
        click(a, R.id.iv_shutter_stop)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.preview_layout)!!.visibility)
        // Exactly one .mp4 must exist: the stub written at start.
        val clip = File(ctx.filesDir, "cw").listFiles()!!.single { it.name.endsWith(".mp4") }
        // The review plays that same file.
        assertEquals(clip.path, shadowOf(a.findViewById<VideoView>(R.id.sv_preview)).videoPath)
        click(a, R.id.tv_use)
        val r = awaitReply(a, "Uploaded")
        assertEquals("9", r.p("seqNum"))
        assertEquals("video/mp4", r.p("contentType"))
        val (slot, bytes) = upload(9)
        assertEquals("video/mp4", slot.get("uploadedContentType").asString)
        assertArrayEquals(clip.readBytes(), bytes)
        assertEquals(listOf<String>(), tags(a))
    }

    @Test
    fun videoShorterThanMinTimeIsRetaken() {
        // A clip shorter than minTime is not offered for upload; the camera goes back to capture.
        val (a, b) = open()
        init(b)
        // minTime "3"; the duration the decoder reports decides the case.
        send(b, "VideoCamera", "show", """"cameraConfig":0,"flashConfig":0,"resolution":1,"isMatchedRes":false,"minTime":"3","maxTime":"","lastSeqNum":0""")
        click(a, R.id.iv_shutter)
        click(a, R.id.iv_shutter_stop)
        val review = shadowOf(a.findViewById<VideoView>(R.id.sv_preview))
        // Registers a 1500 ms duration for the clip's path, so a player prepared on it reports 1.5
        // s, which is under the 3 s minimum.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(review.videoPath), ShadowMediaPlayer.MediaInfo(1500, 0)) // the decoder reads 1.5 s
        // The review's prepared listener is fired by hand with a player prepared on that path, as
        // the VideoView would do.
        review.onPreparedListener.onPrepared(MediaPlayer().apply { setDataSource(review.videoPath); prepare() })
        assertEquals("3초 이상으로 촬영해 주세요.", ShadowToast.getTextOfLatestToast())
        // Eight settle rounds let the follow-up to the toast run before the layouts are checked.
        TestApp.settle(8)
        // Capture layout visible again, review hidden, and the video camera fragment still open.
        assertEquals(View.VISIBLE to View.GONE, a.findViewById<View>(R.id.layout_capture)!!.visibility to a.findViewById<View>(R.id.preview_layout)!!.visibility)
        assertEquals(listOf("videoCameraFragment"), tags(a))
    }

    @Test
    fun photoEditedInTheEditorIsUploadedAndTheEditorLeaves() {
        // isBackPress "Y", so after the editor leaves, back must reach the page and be reported as
        // BackPressed.
        val (a, b) = open()
        init(b, back = "Y")
        // isImageEdit true sends the used picture to the editor instead of straight to upload;
        // lastSeqNum 1, so sequence 2.
        send(b, "CaptureCamera", "show", """"aspectRatio":0,"cameraConfig":0,"flashConfig":1,"isImageEdit":true,"lastSeqNum":1""")
        click(a, R.id.iv_shutter)
        click(a, R.id.tv_use)
        // The editor fragment is found by its tag "imageEditorFragment" and driven through its own
        // views.
        val editor = a.supportFragmentManager.findFragmentByTag("imageEditorFragment")!!.requireView()
        // Selects the brush before drawing.
        editor.findViewById<View>(R.id.brush_ll)!!.performClick()
        val canvas = editor.findViewById<View>(R.id.editor_view)!!
        // The touch area is floored at 64 by 48, the picture's size, so the stroke has real
        // coordinates even if layout left the view with zero size.
        val (w, h) = canvas.width.coerceAtLeast(64).toFloat() to canvas.height.coerceAtLeast(48).toFloat()
        // A horizontal stroke at half height, from 10% to 90% of the width: down, two moves, up.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 0.1f, MotionEvent.ACTION_MOVE to 0.5f, MotionEvent.ACTION_MOVE to 0.9f, MotionEvent.ACTION_UP to 0.9f))
            // Down and event times are both 0 and meta state is 0; only the action and the point
            // vary.
            canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x * w, h / 2, 0))
        // The title bar's right button saves the edit, which starts the upload.
        editor.findViewById<View>(R.id.right_tv_btn)!!.performClick()
        val r = awaitReply(a, "Uploaded")
        assertEquals("2", r.p("seqNum"))
        val saved = upload(2).second!!.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // The saved picture keeps the 64×48 size that Device.writePicture gives every capture.
        assertEquals(64 to 48, saved.width to saved.height)
        // Row 24 is the middle of the 48 rows, where the stroke was drawn.
        assertTrue((0 until 64).any { Color.red(saved.getPixel(it, 24)) < 150 }) // the black stroke across the picture (red 200)
        // Uploading also removes the editor and the camera, so no tagged fragment is left.
        assertEquals(listOf<String>(), tags(a))
        a.onBackPressedDispatcher.onBackPressed() // the page's own back handling, not a left-over editor's
        TestApp.settle(3)
        assertEquals("BackPressed", reply(a).get("type").asString)
    }

    @Test
    fun voiceRecordingStartStopUploadsTheWav() {
        // Start then stop; the stop yields a WAV with the requested format.
        val (a, b) = open()
        init(b)
        // One channel, 16000 Hz, 16-bit, maxTime "0"; lastSeqNum 2, so sequence 3.
        send(b, "VoiceRecorder", "start", """"lastSeqNum":2,"channel":1,"sampleRate":16000,"bitDepth":16,"maxTime":"0"""")
        // Start is acknowledged on its own with result OK before any upload happens.
        assertEquals("VoiceRecorder" to "OK", reply(a).get("type").asString to reply(a).p("result"))
        send(b, "VoiceRecorder", "stop", "")
        val r = awaitReply(a, "Uploaded")
        assertEquals("3", r.p("seqNum"))
        val (slot, wav) = upload(3)
        assertEquals("audio/wav", slot.get("uploadedContentType").asString)
        // WAV header fields are little-endian.
        val header = ByteBuffer.wrap(wav!!).order(ByteOrder.LITTLE_ENDIAN)
        // The RIFF and WAVE tags sit at offsets 0 and 8.
        assertEquals("RIFFWAVE", String(wav, 0, 4) + String(wav, 8, 4))
        // Offset 24 holds the sample rate; offset 22 holds the channel count and offset 34 the
        // bits per sample.
        assertEquals(16000, header.getInt(24))
        assertEquals(1.toShort() to 16.toShort(), header.getShort(22) to header.getShort(34))
    }

    @Test
    fun voiceRulesInitFirstAndMaxTimeEndsTheRecordingForWait() {
        val (a, b) = open()
        // Sent before init, so the page has no data to record against.
        send(b, "VoiceRecorder", "start", """"lastSeqNum":0,"channel":2,"sampleRate":8000,"bitDepth":16,"maxTime":"1"""")
        // The refusal comes back as InitDataLost with result FAIL.
        assertEquals("InitDataLost" to "FAIL", reply(a).get("type").asString to reply(a).p("result"))
        init(b)
        // Stereo, 8000 Hz, 16-bit, maxTime "1"; lastSeqNum 0, so sequence 1.
        send(b, "VoiceRecorder", "start", """"lastSeqNum":0,"channel":2,"sampleRate":8000,"bitDepth":16,"maxTime":"1"""")
        send(b, "VoiceRecorder", "wait", "") // answered once the recorder has stopped by itself after one second of sound
        awaitReply(a, "Uploaded")
        val wav = upload(1).second!!
        val header = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN)
        // Offset 40 is the data size: 8000 samples × 2 bytes × 2 channels = 32000 bytes.
        assertEquals(8000 * 2 * 2, header.getInt(40)) // exactly one second of 16-bit stereo
        // The standard 44-byte header plus that 32000-byte data chunk.
        assertEquals(44 + 32000, wav.size)
        // Two channels, as requested.
        assertEquals(2.toShort(), header.getShort(22))
    }

    @Test
    fun pickedFileIsUploadedWithItsName() {
        val (a, b) = open()
        init(b)
        // Writes the JPEG to the cache as IMG_7.jpg and returns its content URI.
        val picked = pick("IMG_7.jpg") { Device.writePicture(it) }
        // lastSeqNum 6, so the file is expected as sequence 7.
        send(b, "FileUpload", "exe", """"contentTypes":["image/jpeg"],"maxSize":"5","lastSeqNum":6""")
        // The chooser is answered with the picked URI.
        deliver(a, picked)
        val r = awaitReply(a, "Uploaded")
        // fileName comes from the DISPLAY_NAME that PickedFiles.query returns.
        assertEquals(listOf("7", "image/jpeg", "IMG_7.jpg"), listOf(r.p("seqNum"), r.p("contentType"), r.p("fileName")))
        val (slot, bytes) = upload(7)
        assertEquals("image/jpeg", slot.get("uploadedContentType").asString)
        // The uploaded bytes equal the cached file's.
        assertArrayEquals(File(ctx.cacheDir, "IMG_7.jpg").readBytes(), bytes)
    }

    @Test
    fun fileUploadRulesHeicIsConvertedTooBigAndCancelFail() {
        val (a, b) = open()
        init(b)
        val params = """"contentTypes":["image/*"],"maxSize":"1","lastSeqNum":3"""
        send(b, "FileUpload", "exe", params)
        deliver(a, pick("IMG_8.heic") { Device.writePicture(it) }) // the platform decoder reads it
        val r = awaitReply(a, "Uploaded")
        // After conversion, the content type is image/jpg and the extension becomes .jpg.
        assertEquals(listOf("image/jpg", "IMG_8.jpg"), listOf(r.p("contentType"), r.p("fileName")))
        val (slot, bytes) = upload(4)
        assertEquals("image/jpg", slot.get("uploadedContentType").asString)
        // The converted picture keeps Device.writePicture's width of 64.
        assertEquals(64, BitmapFactory.decodeByteArray(bytes, 0, bytes!!.size).width)

        send(b, "FileUpload", "exe", params)
        // A 1,600,000-byte file of zeros, over maxSize "1".
        deliver(a, pick("big.jpg") { it.writeBytes(ByteArray(1_600_000)) })
        // Answered FAIL with msg has_no_file.
        assertEquals("FAIL" to "has_no_file", reply(a).p("result") to reply(a).p("msg"))
        // Slots are counted here, so the cancel below can be shown to add none.
        val slots = server.snapshot().getAsJsonArray("uploads").size()
        send(b, "FileUpload", "exe", params)
        // The chooser returns RESULT_CANCELED with no data.
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        TestApp.settle(3)
        assertEquals("FAIL" to "has_no_file", reply(a).p("result") to reply(a).p("msg"))
        assertEquals(slots, server.snapshot().getAsJsonArray("uploads").size())
    }

    @Test
    fun refusedPermissionsAreAskedForAndReportedToThePage() {
        // No permissions granted, so each command has to ask for them.
        val (a, b) = open(grant = false)
        init(b)
        send(b, "CaptureCamera", "show", """"aspectRatio":0,"cameraConfig":0,"flashConfig":0,"lastSeqNum":0""")
        // The camera permission is among those requested.
        assertTrue(Manifest.permission.CAMERA in shadowOf(a).lastRequestedPermission.requestedPermissions)
        // The page is answered FAIL at once, and no camera fragment is opened.
        assertEquals("CaptureCamera" to "FAIL", reply(a).get("type").asString to reply(a).p("result"))
        assertEquals(listOf<String>(), tags(a))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After the dialog's positive button, the app opens its settings page.
        TestApp.settle(1)
        // Drains the started activities until none are left, looking for the app-details settings
        // action.
        assertTrue(generateSequence { shadowOf(a).nextStartedActivity }.any { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS })
        send(b, "VoiceRecorder", "start", """"lastSeqNum":0,"channel":1,"sampleRate":16000,"bitDepth":16,"maxTime":"0"""")
        // The voice recorder asks for the audio permission the same way and also answers FAIL.
        assertTrue(Manifest.permission.RECORD_AUDIO in shadowOf(a).lastRequestedPermission.requestedPermissions)
        assertEquals("VoiceRecorder" to "FAIL", reply(a).get("type").asString to reply(a).p("result"))
    }

    @Test
    fun aLostNetworkCoversThePageUntilItComesBack() {
        val (a, b) = open()
        init(b)
        // Connectivity manager from the activity; its shadow holds the callbacks the page
        // registered.
        val cm = a.getSystemService(ConnectivityManager::class.java)!!
        val network = cm.activeNetwork!!
        // Iterates a copy, so callbacks that register or unregister while handling onLost do not
        // disturb the loop.
        shadowOf(cm).networkCallbacks.toList().forEach { it.onLost(network) }
        TestApp.settle(1)
        assertTrue("NoNetworkFragment" in tags(a))
        // onAvailable for the same network removes the cover.
        shadowOf(cm).networkCallbacks.toList().forEach { it.onAvailable(network) }
        TestApp.settle(1)
        assertFalse("NoNetworkFragment" in tags(a))
    }

    @Test
    fun aFollowedLinkToAnotherSiteGetsNoAnswerFromTheBridge() {
        val (a, b) = open()
        val web = a.findViewById<WebView>(R.id.webView)
        // Runs the page-load callbacks of a successful load first.
        shadowOf(web).performSuccessfulPageLoadClientCallbacks()
        // The app's WebViewClient is handed a request, built by Page.request, for another site.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, Page.request("https://elsewhere.example/page"))
        TestApp.settle(1)
        // InitWebview is sent after the navigation.
        init(b)
        // No postMessage replaced the last load, so the other site's URL is still the last one
        // loaded.
        assertEquals("https://elsewhere.example/page", shadowOf(web).lastLoadedUrl)
    }

    /** A file the user picks: written to the cache folder and served as content://picked/<name>. */
    private fun pick(name: String, write: (File) -> Unit): Uri {
        // The callback decides the content, such as a JPEG or a run of zeros.
        write(File(ctx.cacheDir, name))
        // The MIME mappings are added on each pick, so any test can call pick first.
        shadowOf(MimeTypeMap.getSingleton()).apply { // the platform's MIME table
            addExtensionMimeTypeMapping("jpg", "image/jpeg")
            addExtensionMimeTypeMapping("heic", "image/heic")
        }
        // Registers PickedFiles under the authority "picked", matching the URI returned below.
        Robolectric.setupContentProvider(PickedFiles::class.java, "picked")
        // The file name is the last path segment, which PickedFiles uses to find the file and
        // report its name.
        return Uri.parse("content://picked/$name")
    }

    /** The chooser the page's FileUpload opened answers with the picked file. */
    private fun deliver(a: WebviewProjectView, uri: Uri) {
        // The page's FileUpload started a chooser for a result; it is answered here.
        val request = shadowOf(a).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, request.intent.action)
        // RESULT_OK with the picked URI as the intent's data.
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        TestApp.settle(3)
    }
}

/** The document picker's provider: files of the cache folder as content://picked/<name>. */
class PickedFiles : ContentProvider() {
    /**
     * Nothing to prepare: each call reads the cache folder directly.
     */
    override fun onCreate() = true
    /**
     * Whatever projection is asked for, the cursor has one row with only DISPLAY_NAME, set to the
     * URI's last path segment.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
    /**
     * Opens the cache file named by the last path segment, read-only. A missing file fails the
     * open.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(context!!.cacheDir, uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)
    /**
     * No type is reported from here.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}


/** The camera device's part, which Robolectric cannot play: a camera that binds, with its state and torch control. */
object Device {
    /**
     * A dynamic proxy answering by method name only. getCameraInfo and getCameraControl get
     * proxies of their own, and every other method gets null.
     */
    val camera: Camera = proxy(Camera::class.java) { name ->
        when (name) {
            "getCameraInfo" -> proxy(androidx.camera.core.CameraInfo::class.java) {
                // The camera state LiveData always holds OPEN; the info's other methods return
                // null.
                if (it == "getCameraState") MutableLiveData(CameraState.create(CameraState.Type.OPEN)) else null
            }
            "getCameraControl" -> proxy(androidx.camera.core.CameraControl::class.java) { Futures.immediateFuture<Void?>(null) }
            else -> null
        }
    }
    /**
     * Set by DevicePendingRecording.start to send the finalize event, and called by
     * DeviceRecording.stop. The default does nothing.
     */
    var stopRecording: () -> Unit = {}

    /**
     * The handler ignores the proxy and the arguments, and passes only the method's name to
     * answer.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> proxy(type: Class<T>, answer: (String) -> Any?): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ -> answer(m.name) } as T

    /** A small JPEG of one colour, as the sensor would write it. */
    fun writePicture(file: File) = FileOutputStream(file).use {
        // A 64×48 bitmap filled with rgb(200, 160, 90), written as JPEG at quality 90.
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 160, 90)) }
            .compress(Bitmap.CompressFormat.JPEG, 90, it)
    }
}

/**
 * Binding ignores the owner, selector and use cases, and always returns Device.camera.
 */
@Implements(className = "androidx.camera.lifecycle.ProcessCameraProvider", isInAndroidSdk = false)
class DeviceCameraProvider {
    @Implementation
    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase?): Camera = Device.camera
}

/**
 * A capture writes the picture synchronously, then reports it saved on the caller's executor.
 */
@Implements(className = "androidx.camera.core.ImageCapture", isInAndroidSdk = false)
class DeviceImageCapture {
    @Implementation
    fun takePicture(options: ImageCapture.OutputFileOptions, executor: Executor, callback: ImageCapture.OnImageSavedCallback) {
        // The output options must name a file; it is the same file the saved callback reports.
        Device.writePicture(options.file!!)
        executor.execute { callback.onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(options.file))) }
    }
}

/**
 * A recording start writes a stub clip and sends the start event; the later stop sends finalize.
 */
@Implements(className = "androidx.camera.video.PendingRecording", isInAndroidSdk = false)
class DevicePendingRecording {
    /**
     * The PendingRecording this shadow stands for, read for its output options and passed to
     * Recording.from.
     */
    @RealObject
    lateinit var real: PendingRecording

    /** Starts "recording": writes the clip the encoder would write, and finalizes it when the Recording is stopped. */
    @Implementation
    fun start(executor: Executor, listener: Consumer<VideoRecordEvent>): Recording {
        // Reads the private field outputOptions by reflection.
        val options = ReflectionHelpers.getField<FileOutputOptions>(real, "outputOptions")
        // Writes a fixed 24-byte stub to the output file; the video test compares the upload with
        // this file byte for byte.
        options.file.writeBytes(byteArrayOf(0, 0, 0, 24) + "ftypmp42".toByteArray() + ByteArray(12))
        // AudioStats.of(0, null, 0.0, 0L), built by reflection and called by name.
        val audio = ReflectionHelpers.callStaticMethod<Any>(Class.forName("androidx.camera.video.AudioStats"), "of",
            ClassParameter.from(Int::class.java, 0), ClassParameter.from(Throwable::class.java, null),
            ClassParameter.from(Double::class.java, 0.0), ClassParameter.from(Long::class.java, 0L))
        // RecordingStats gets 1,000,000,000 as its first value and the stub file's length as its
        // byte count.
        val stats = ReflectionHelpers.callStaticMethod<Any>(Class.forName("androidx.camera.video.RecordingStats"), "of",
            ClassParameter.from(Long::class.java, 1_000_000_000L), ClassParameter.from(Long::class.java, options.file.length()),
            ClassParameter.from(Class.forName("androidx.camera.video.AudioStats"), audio))
        // Builds an event by calling the VideoRecordEvent static method with this name, passing
        // the options, the stats and any extra arguments.
        fun event(name: String, vararg extra: ClassParameter<*>) = ReflectionHelpers.callStaticMethod<VideoRecordEvent>(
            VideoRecordEvent::class.java, name, ClassParameter.from(androidx.camera.video.OutputOptions::class.java, options),
            ClassParameter.from(Class.forName("androidx.camera.video.RecordingStats"), stats), *extra)
        // The start event reaches the listener on the listener's own executor, as CameraX would
        // deliver it.
        executor.execute { listener.accept(event("start")) }
        // The finalize event, carrying OutputResults with the file's URI, is held back until stop
        // is called.
        Device.stopRecording = {
            val results = ReflectionHelpers.callStaticMethod<Any>(Class.forName("androidx.camera.video.OutputResults"), "of",
                ClassParameter.from(Uri::class.java, Uri.fromFile(options.file)))
            executor.execute { listener.accept(event("finalize", ClassParameter.from(Class.forName("androidx.camera.video.OutputResults"), results))) }
        }
        // Recording.from(real, 1L), called by name through reflection.
        return ReflectionHelpers.callStaticMethod(Recording::class.java, "from",
            ClassParameter.from(PendingRecording::class.java, real), ClassParameter.from(Long::class.java, 1L))
    }
}

/**
 * Stopping a recording runs whatever stop action the latest start left in Device.
 */
@Implements(className = "androidx.camera.video.Recording", isInAndroidSdk = false)
class DeviceRecording {
    @Implementation
    fun stop() = Device.stopRecording()
}

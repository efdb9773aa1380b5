/*
 * Builds Intents for the app's own screens, system pickers, settings pages and the browser; each
 * method only creates and returns an Intent and none starts an activity. createInspectionIntent
 * and createProjectIntent also read and write per-project PrefUtil values, so their result depends
 * on earlier calls: for a RAW or untyped project they may store values and return null, and a
 * later call can return the guide screen. The WebView intents put their data under the extras keys
 * "url", "type", "modDate" and "interfacePrefix".
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings

import kr.rensania.activity.ErrorHandlerActivity
import kr.rensania.data.dto.work.ProjectCheckResponse
import kr.rensania.network.URLManager
import kr.rensania.ui.no_network.NoNetworkConView
import kr.rensania.ui.web_view.basic.WebviewView
import kr.rensania.ui.web_view.etc.WebviewHeaderTmpView
import kr.rensania.ui.web_view.project.WebviewProjectView
import kr.rensania.util.PrefUtil

/**
 * 상황에 따라서 다른 Activity 을 쏴줌(fire)
 */
object IntentFactory {
    //INTENT 생성해서 RETURN한다 (새 태스크, 기존 태스크 제거)
    fun createIntentWithFlags(context: Context, className: Class<*>): Intent {
        val intent = Intent(context, className)
        // CLEAR_TASK only works together with NEW_TASK; the pair clears the existing task, so the
        // started activity is alone and Back does not return to earlier screens.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        return intent
    }

    //INTENT 생성해서 RETURN한다
    fun createIntent(context: Context, className: Class<*>): Intent {
        // A plain explicit intent with no flags, so the target is pushed onto the current back
        // stack.
        return Intent(context, className)
    }

    //브라우저 시작을 위한 INTENT 생성해서 RETURN한다
    fun createViewUrlIntent(url : String): Intent {
        var tempUrl : String = url.trim()

        if (!tempUrl.startsWith("http")) {
            tempUrl = "https://$tempUrl"
        }

        return Intent(Intent.ACTION_VIEW, Uri.parse(tempUrl))
    }

    // 이미지요청 생성해서 RETURN한다
    fun createImageIntent(isCapture : Boolean): Intent {
        val intent: Intent = if (isCapture) {
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        } else {
            // run returns its last expression, so this branch yields the chooser, not the
            // ACTION_PICK intent; the chooser lists gallery apps and adds the camera capture
            // intent as an extra option.
            Intent(Intent.ACTION_PICK).run {
                type = "vnd.android.cursor.dir/image"
                data = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                Intent.createChooser(this, "사진 가져올 방법을 선택하세요.")
                    .putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(Intent(MediaStore.ACTION_IMAGE_CAPTURE)))
                }
        }
        return intent
    }

    //비디오 캡쳐 요청 생성해서 RETURN한다
    fun createVideoIntent(isCapture : Boolean): Intent {
        val intent: Intent = if (isCapture) {
            Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        } else {
            // Same pattern as createImageIntent: the chooser wraps a video pick intent and adds
            // video capture as an extra choice.
            Intent(Intent.ACTION_PICK).run {
                type = "vnd.android.cursor.dir/video"
                data = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                Intent.createChooser(this, "영상을 가져올 방법을 선택하세요.")
                    .putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(Intent(MediaStore.ACTION_VIDEO_CAPTURE)))
            }
        }
        return intent
    }

    //생성하고자 하는 대로 오류핸들 환경을 RETURN한다
    fun createErrorIntent(context: Context, errorType: Int): Intent {
        val intent = Intent(context, ErrorHandlerActivity::class.java)
        // The error kind travels as an Int under "type", and ErrorHandlerActivity is always the
        // target.
        intent.putExtra("type", errorType)
        return intent
    }

    //파일 선택 시작을 위한 대화상자를 RETURN한다
    fun createFileChooserIntent(): Intent {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        return Intent.createChooser(intent, "파일을 가져올 방법을 선택하세요.")
    }

    //파일 선택 시작을 위한 대화상자를 RETURN한다(Mime Type으로 지정하여)
    fun createMimeFileChooserIntent(type: Array<String>): Intent {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_MIME_TYPES, type)
        var mimeType = ""
        for (mime in type) { mimeType += "$mime|" }
        intent.type = mimeType.substring(0, mimeType.length-1)
        return Intent.createChooser(intent, "파일을 가져올 방법을 선택하세요.")
    }

    //검수화면 시작을 위한 인텐트(INTENT)를 어디로 할지(가이드, 웹뷰 또는 브라우저) 판단 하고 RETURN한다
    fun createInspectionIntent(context: Context, projectCheckResponse: ProjectCheckResponse, inspectionTarget: String): Intent? {
        val projectId  = projectCheckResponse.projectId.toString()
        val mod_Date   = projectCheckResponse.modDate
        val taskId = projectCheckResponse.taskId
        val projectCreationType = projectCheckResponse.projectCreationType

        // A null, empty or "RAW" creation type takes the guide path; any other type goes to the
        // landing-page branch.
        if (projectCreationType.isNullOrEmpty() || projectCheckResponse.projectCreationType == "RAW") {
            // If either PrefUtil check passes, the guide page from the confirmation API for this
            // taskId is returned with type "guide".
            if (PrefUtil.getProjectGuide(context, projectId) || PrefUtil.getProjectModDate(context, projectId, mod_Date)) {
                val url = URLManager.getConfirmationAPI(taskId.toString())
                val intent = Intent(context, WebviewProjectView::class.java)
                intent.putExtra("url", url)
                intent.putExtra("type", "guide")
                intent.putExtra("modDate", mod_Date)
                intent.putExtra("interfacePrefix", "webview")
                return intent
            }

            // Otherwise both values are stored and null is returned, so callers must handle null;
            // a later call reads the values just stored.
            PrefUtil.setProjectGuide(context, projectId)
            PrefUtil.setProjectModDate(context, projectId, mod_Date)
            return null
        }else{
            // useLandingPage is compared with true, so null counts as false.
            return if (projectCheckResponse.useLandingPage == true) {
                // If both checks fail, the inspection page built from projectId and
                // inspectionTarget opens with an empty type; if either passes, the confirmation
                // guide opens instead.
                if( !PrefUtil.getProjectGuide(context, projectId) && !PrefUtil.getProjectModDate(context, projectId, mod_Date)) {
                    val inspectionUrl = URLManager.getInspectionUrl(projectId, inspectionTarget)
                    val intent = Intent(context, WebviewProjectView::class.java)
                    intent.putExtra("url", inspectionUrl)
                    intent.putExtra("type", "")
                    intent.putExtra("modDate", mod_Date)
                    intent.putExtra("interfacePrefix", "webview")
                    intent
                }else {
                    val confirmUrl = URLManager.getConfirmationAPI(taskId.toString())
                    val intent = Intent(context, WebviewProjectView::class.java)
                    intent.putExtra("url", confirmUrl)
                    intent.putExtra("type", "guide")
                    intent.putExtra("modDate", mod_Date)
                    intent.putExtra("interfacePrefix", "webview")
                    intent
                }
            }else {
                // Without a landing page the inspection page always opens, and no modDate extra is
                // added.
                val inspectionUrl = URLManager.getInspectionUrl(projectId, inspectionTarget)
                val intent = Intent(context, WebviewProjectView::class.java)
                intent.putExtra("url", inspectionUrl)
                intent.putExtra("type", "")
                intent.putExtra("interfacePrefix", "webview")
                intent
            }
        }
    }

    /**
     * 마켓 스토어를 실행하기 위한 인텐트(INTENT)를 생성해서 RETURN한다
     * @param {String} packageName
     * @return {Intent}
     */
    fun createMarketIntent(packageName: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("market://details?id=$packageName")
        return intent
    }

    /**
     * NoNetwork를 실행하기 위한 인텐트(INTENT)를 생성해서 RETURN한다.
     */
    fun createNoNetworkIntent(context: Context): Intent {
        return Intent(context, NoNetworkConView::class.java)
    }

    /**
     * NotificationSettings를 실행하기 위한 인텐트(INTENT)를 생성해서 RETURN한다.
     */
    fun createNotificationSettingsIntent(context: Context): Intent {
        val intent = Intent()
        // From Android O on, the public constant and EXTRA_APP_PACKAGE are used; older releases
        // get the same action as a literal string plus "app_package" and "app_uid" extras.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        }else {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
        }
        return intent
    }

    /**
     * ProjectCheckResponse를 실행하기 위한 인텐트(INTENT)를 생성해서 RETURN한다.
     */
    fun createProjectIntent(context: Context, projectCheckResponse: ProjectCheckResponse): Intent? {
        val projectId  = projectCheckResponse.projectId.toString()
        val mod_Date   = projectCheckResponse.modDate
        projectCheckResponse.appTemplate
        val taskId = projectCheckResponse.taskId
        val projectCreationType = projectCheckResponse.projectCreationType

        // Same decision tree as createInspectionIntent, including storing the values and returning
        // null when neither check passes; the non-guide pages, however, come from getProjectUrl
        // keyed by taskId rather than from the inspection URL.
        if (projectCreationType.isNullOrEmpty() || projectCheckResponse.projectCreationType == "RAW") {
            if (PrefUtil.getProjectGuide(context, projectId) || PrefUtil.getProjectModDate(context, projectId, mod_Date)) {
                val url = URLManager.getConfirmationAPI(taskId.toString())
                val intent = Intent(context, WebviewProjectView::class.java)
                intent.putExtra("url", url)
                intent.putExtra("type", "guide")
                intent.putExtra("modDate", mod_Date)
                intent.putExtra("interfacePrefix", "webview")
                return intent
            }

            PrefUtil.setProjectGuide(context, projectId)
            PrefUtil.setProjectModDate(context, projectId, mod_Date)
            return null
        }else{
            return if (projectCheckResponse.useLandingPage == true) {
                if( !PrefUtil.getProjectGuide(context, projectId) && !PrefUtil.getProjectModDate(context, projectId, mod_Date)) {
                    val projectUrl = URLManager.getProjectUrl(taskId.toString())
                    val intent = Intent(context, WebviewProjectView::class.java)
                    intent.putExtra("url", projectUrl)
                    intent.putExtra("type", "")
                    intent.putExtra("modDate", mod_Date)
                    intent.putExtra("interfacePrefix", "webview")
                    intent
                }else {
                    val confirmUrl = URLManager.getConfirmationAPI(taskId.toString())
                    val intent = Intent(context, WebviewProjectView::class.java)
                    intent.putExtra("url", confirmUrl)
                    intent.putExtra("type", "guide")
                    intent.putExtra("modDate", mod_Date)
                    intent.putExtra("interfacePrefix", "webview")
                    intent
                }
            }else {
                // With no landing page the project page opens directly, without the modDate extra.
                val url = URLManager.getProjectUrl(taskId.toString())
                val intent = Intent(context, WebviewProjectView::class.java)
                intent.putExtra("url", url)
                intent.putExtra("type", "")
                intent.putExtra("interfacePrefix", "webview")
                intent
            }
        }
    }

    /**
     * AppSettings를 실행하기 위한 인텐트(INTENT)를 생성해서 RETURN한다.
     */
    fun createAppSettingsIntent(context: Context): Intent {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // The "package:" URI opens the settings screen on this app's own details page.
        intent.data = Uri.parse("package:" + context.packageName)
        return intent
    }

    /**
     * WebviewHeaderTmp(헤더가 포함된 웹뷰)를 생성 해서 RETURN한다
     * @param {String} url
     * @return {Intent}
     */
    fun createHeaderWebviewIntent(context: Context, url: String, interfacePrefix: String): Intent {
        // Targets WebviewHeaderTmpView; createWebviewIntent sends the same two extras to
        // WebviewView instead.
        val intent = Intent(context, WebviewHeaderTmpView::class.java)
        intent.putExtra("url", url)
        intent.putExtra("interfacePrefix", interfacePrefix)
        return intent
    }

    /**
     * WebviewView(헤더가 없는 웹뷰)를 생성 해서 RETURN한다
     * @param {String} url
     * @return {Intent}
     */
    //헤더가 없는 웹뷰를 생성 해서 RETURN한다
    fun createWebviewIntent(context: Context, url: String, interfacePrefix: String): Intent {
        val intent = Intent(context, WebviewView::class.java)
        intent.putExtra("url", url)
        intent.putExtra("interfacePrefix", interfacePrefix)
        return intent
    }

    /**
     * WebviewView(헤더가 없는 웹뷰)를 생성 해서 RETURN한다
     * @param {String} url
     * @param {String} title
     * @return {Intent}
     */
    fun createTitledWebviewIntent(context: Context, url: String, interfacePrefix: String, title: String): Intent {
        val intent = Intent(context, WebviewView::class.java)
        intent.putExtra("url", url)
        intent.putExtra("interfacePrefix", interfacePrefix)
        // Same as createWebviewIntent, plus a "title" extra.
        intent.putExtra("title", title)
        return intent
    }
}

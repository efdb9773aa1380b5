package app.ui

import android.app.Activity
import android.content.Context
import android.os.StatFs
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import kr.rensania.RensaNiaApplication
import kr.rensania.data.dto.login.LoginRequest
import kr.rensania.data.dto.login.LoginResponse
import kr.rensania.util.Const
import kr.rensania.util.DeviceUuidFactory
import kr.rensania.util.PrefUtil

/**
 * The stored login: saving it after a login, rebuilding the login request from it, and clearing
 * it on logout. Also the shared web view setup, keyboard hiding and the storage check.
 */
object AuthManager {

    /** Stores the login for auto-login and re-login, and sets the in-process login state. */
    fun saveLoginInfo(response: LoginResponse?, context: Context) {
        response ?: return
        PrefUtil.setUserId(context, response.loginId)
        PrefUtil.setStringPref(context, PrefUtil.USER_PW, response.pw)
        PrefUtil.setMemberId(context, response.memberId.toString())
        PrefUtil.setStringPref(context, PrefUtil.USER_NAME, response.memberNm)
        PrefUtil.setBooleanPref(context, PrefUtil.LOGIN_VIA_PC, response.logonViaPc)
        RensaNiaApplication.extraHeaders["mid"] = response.memberId.toString()
        RensaNiaApplication.isLogined = true
        RensaNiaApplication.setServiceType(response.memberRegisterOnlineCd)
        RensaNiaApplication.logoUrl = response.saasLogoFileRef.takeUnless { it.isNullOrEmpty() }
    }

    /** The login request rebuilt from the stored id and password, for re-login. */
    fun getLoginRequest(context: Context): LoginRequest =
        LoginRequest(
            PrefUtil.getUserId(context),
            PrefUtil.getStringPref(context, PrefUtil.USER_PW, ""),
            Const.PLATFORM,
            Const.REG_DIV_CD,
            DeviceUuidFactory(context).deviceUuid.toString(),
            PrefUtil.getLaunchToken(context)
        )

    /** Forgets the stored login and the in-process login state. */
    fun logout(context: Context) {
        PrefUtil.removePref(
            context,
            PrefUtil.USER_ID,
            PrefUtil.USER_PW,
            PrefUtil.MEMBER_ID,
            PrefUtil.USER_NAME,
            PrefUtil.LOGIN_VIA_PC
        )
        RensaNiaApplication.extraHeaders["mid"] = ""
        RensaNiaApplication.isLogined = false
        RensaNiaApplication.setServiceType("")
        RensaNiaApplication.logoUrl = null
        RensaNiaApplication.joinedProjectCount = 0
    }

    fun hideKeyboard(activity: Activity, view: View) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Turns on script and DOM storage and loads [startUrl] with the app's headers. */
    fun setupWebView(webView: WebView, startUrl: String) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.loadUrl(startUrl, RensaNiaApplication.getHeaders())
    }

    /** Hands the certification values on, in the order given. */
    fun getCertification(values: Array<String>, callback: (Array<String>) -> Unit) {
        callback(values)
    }

    /**
     * True when the storage notice has not been shown yet and the app's free internal storage is
     * below [minFreeGb] gigabytes.
     */
    fun isMemoryCheckRequired(context: Context, minFreeGb: Int): Boolean {
        if (PrefUtil.getMemoryCheck(context)) return false
        val freeBytes = StatFs(context.filesDir.path).availableBytes
        return freeBytes < minFreeGb * 1024L * 1024L * 1024L
    }
}

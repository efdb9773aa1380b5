/*
 * Exposes native actions to JavaScript in the WebviewView activity's web view, where each
 * @JavascriptInterface method is invoked by the WebView on a background thread rather than the
 * main thread. Navigation, location, login and logout requests return early unless the activity's
 * isOwnPage() is true, and the getters then answer false or LocationInfo(false). logEvent, the
 * Firebase setters and toNative run without that check. Moving to a work screen and pageFinish
 * both call finish() on the activity, so this screen leaves the back stack once the new one is
 * started.
 */
package kr.rensania.ui.web_view.basic

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface

import com.google.firebase.analytics.FirebaseAnalytics

import kr.rensania.RensaNiaApplication
import kr.rensania.data.dto.location.LocationInfo
import kr.rensania.data.dto.web_view.ToNative
import kr.rensania.data.dto.work.ProjectCheckResponse
import kr.rensania.ui.login.LoginView
import kr.rensania.ui.main.MainView

import org.json.JSONObject

import app.ui.IntentFactory

/**
 * 웹뷰 내부 에서 사용되는 JS 인터페이스 클래스
 *
 */
class WebviewViewInterface(private val context: Context,
                           private val activity: WebviewView)
{
	// JSON String 을 Bundle 타입으로 변환
	@JavascriptInterface
	fun bundleFromJson(json : String) : Bundle
	{
		// An empty string skips parsing and yields an empty Bundle.
		if(TextUtils.isEmpty(json))
			return Bundle()
		
		val bundle = Bundle()
		try
		{
			val jsonObj = JSONObject(json)
			val keyItr = jsonObj.keys()
			while(keyItr.hasNext())
			{
				val key = keyItr.next()
				val obj = jsonObj.get(key)
				// Values are filtered by runtime type, so
				// {"id":"7","cnt":2,"big":9999999999,"r":0.5} stores a String, an Int, a Long (too
				// large for Int) and a Double, while booleans, arrays, objects and JSON null are
				// dropped.
				when(obj)
				{
					is String -> bundle.putString(key, obj)
					is Int -> bundle.putInt(key,obj)
					is Long -> bundle.putLong(key, obj)
					is Double -> bundle.putDouble(key, obj)
				}
			}
		}
		catch(e : Exception)
		{
			// nothing to do
		}
		// Any parse failure is swallowed, so the Bundle holds whatever was copied before the
		// exception, which is nothing when the JSONObject constructor itself fails.
		return bundle
	}
	
	// 메인화면 이동용 함수
	@JavascriptInterface
	fun moveMain()
	{
		if (!activity.isOwnPage()) return
		// The flag on the application object is already set when MainView starts.
		RensaNiaApplication.moveMainRequested = true
		context.startActivity(IntentFactory.createIntentWithFlags(context, MainView::class.java))
	}
	
	// 마이페이지 이동용 함수 (메인화면으로 이동)
	@JavascriptInterface
	fun moveMyPage()
	{
		if (!activity.isOwnPage()) return
		RensaNiaApplication.moveMainRequested = true
		context.startActivity(IntentFactory.createIntentWithFlags(context, MainView::class.java))
	}
	
	@JavascriptInterface
	fun moveWorkActivity(taskId: String, projectId: String, taskName: String, appTemplate: String)
	{
		if (!activity.isOwnPage()) return
		// The ids arrive as strings in the order taskId, projectId but are passed as projectId,
		// taskId, and a non-numeric value throws NumberFormatException so nothing is started or
		// finished.
		val pcr = ProjectCheckResponse(
			projectId.toLong(),
			taskId.toLong(),
			taskName,
			appTemplate
		)
		context.startActivity(IntentFactory.createProjectIntent(context, pcr))
		// finish() comes after startActivity, so the work screen is already requested when this
		// activity closes and back navigation does not return here.
		activity.finish()
	}
	
	// 가이드 페이지 링크 이동용 함수 (http(s) 주소만 허용)
	@JavascriptInterface
	fun newGuidePage(url : String, type : String, taskName : String)
	{
		if (!activity.isOwnPage()) return
		// Only urls beginning with http, including https, are opened, and other schemes are
		// ignored without feedback.
		if(url.startsWith("http") || url.startsWith("https"))
		{
			val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
			context.startActivity(intent)
		}
	}
	
	// 프로젝트 생성 유형을 포함한 작업 화면 이동용 함수
	@JavascriptInterface
	fun moveWorkActivity(taskId: String, projectId: String, taskName: String, appTemplate: String, projectCreationType: String)
	{
		if (!activity.isOwnPage()) return
		val pcr = ProjectCheckResponse(
			projectId.toLong(),
			taskId.toLong(),
			taskName,
			appTemplate,
			projectCreationType)
		context.startActivity(IntentFactory.createProjectIntent(context, pcr))
		activity.finish()
	}
	
	// js에서 위치서비스 초기화
	@JavascriptInterface
	fun initLocation(): Boolean {
		if (!activity.isOwnPage()) return false
		// The result is the activity's own answer, so false can mean either the page check failed
		// or initialisation failed.
		return activity.initLocation()
	}
	
	// js에서 위치 받아가기
	@JavascriptInterface
	fun locationInfo(): LocationInfo {
		if (!activity.isOwnPage()) return LocationInfo(false)
		return activity.locationInfo()
	}
	
	/**
	 * This is not gated by isOwnPage, and bad jsonParams still log the event with an empty Bundle.
	 */
	@JavascriptInterface
	fun logEvent(name : String, jsonParams : String)
	{
		// event 추적용 함수
		FirebaseAnalytics.getInstance(context).logEvent(name, bundleFromJson(jsonParams))
	}
	
	// 로그아웃 처리용 함수
	@JavascriptInterface
	fun logout()
	{
		if (!activity.isOwnPage()) return
		// Logout is delegated to the activity's view model.
		activity.viewModel.postLogout()
	}
	
	
	@JavascriptInterface
	fun moveLogin(regDivCd: String, loginId: String)
	{
		if (!activity.isOwnPage()) return
		// 로그인화면으로 이동
		context.startActivity(IntentFactory.createIntentWithFlags(context, LoginView::class.java))
	}
	
	// 링크 이동용 함수
	@JavascriptInterface
	fun moveNewPage(url: String)
	{
		if (!activity.isOwnPage()) return
		// Any url is handed to ACTION_VIEW, and startActivity throws ActivityNotFoundException
		// when no app can open it.
		val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
		context.startActivity(intent)
	}
	
	// 화면 닫기용 함수
	@JavascriptInterface
	fun pageFinish()
	{
		if (!activity.isOwnPage()) return
		// Lets the page close its hosting activity, but only while isOwnPage() holds.
		activity.finish()
	}
	
	// 로그인 후 처리를 위한 함수
	@JavascriptInterface
	fun postLogin(loginId: String, pw: String, redirectUrl: String)
	{
		// The credentials and redirectUrl are forwarded unchanged, and the activity performs the
		// login.
		if (!activity.isOwnPage()) return
		// id, pw, redirectUrl 전달하여 로그인 처리
		activity.postLogin(loginId, pw, redirectUrl)
	}
	
	/**
	 * The analytics setters pass values straight to FirebaseAnalytics, with no page check.
	 */
	@JavascriptInterface
	fun setUserID(value : String)
	{
		FirebaseAnalytics.getInstance(context).setUserId(value)
	}
	
	@JavascriptInterface
	fun setUserProperty(name : String, value : String)
	{
		FirebaseAnalytics.getInstance(context).setUserProperty(name, value)
	}
	
	// 네이티브 기능 실행용 함수
	@JavascriptInterface
	fun toNative(json: String)
	{
		// Input that ToNative.fromJson cannot turn into an object gives null and ends the call
		// quietly.
		val data = ToNative.fromJson(json) ?: return
		activity.toNative(data)
	}
}

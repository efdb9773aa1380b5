package kr.rensania

import android.app.Activity
import android.content.Context
import android.text.InputType
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.callback.InputCallback
import callback.ConfirmCallback
import kr.rensania.data.dto.fingerpush.FingerpushDeviceInfo
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * The application. Its companion holds the state shared by all screens (request headers, login
 * state, service type, flags) and the app's toasts and dialogs.
 */
class RensaNiaApplication : BaseApplication() {

    override fun onCreate() {
        // BaseApplication builds the Dagger component and injects this application first.
        super.onCreate()
    }

    companion object {
        /** Date-time format of the Remote Config periods and of [getCurrentTime]. */
        private const val PERIOD_FORMAT = "yyyy-MM-dd HH:mm:ss"

        /** Headers sent with every API request and web page load. */
        @JvmField
        val extraHeaders: MutableMap<String, String> = ConcurrentHashMap()

        /** True once a login has been saved in this process. */
        @JvmField
        var isLogined: Boolean = false

        /** FingerPush's record of this device, read at start. */
        @JvmField
        var fingerpushDeviceInfo: FingerpushDeviceInfo? = null

        /** True when the app was opened from a push notification. */
        @JvmField
        var isPush: Boolean = false

        /** Number of projects the member is working on, counted at login. */
        @JvmField
        var joinedProjectCount: Int = 0

        /** Set when a web page asks to go back to the main screen. */
        @JvmField
        var moveMainRequested: Boolean = false

        /** Logo of the member's group shown in the title bar, null for the app's own logo. */
        @JvmField
        var logoUrl: String? = null

        @JvmField
        var isAdsDefaultBrowser: Boolean = false

        /** Rebuild flags of the Retrofit clients, set when the server address changes. */
        @JvmField
        var updateRequired: Boolean = false

        @JvmField
        var needUfoHeaderUpdate: Boolean = false

        @JvmField
        var needJobsHeaderUpdate: Boolean = false

        @JvmField
        var needCustomHeaderUpdate: Boolean = false

        /** Developer-menu test counters. */
        @JvmField
        var fingerPushAdFailCount: Int = 0

        @JvmField
        var cwAdFailCount: Int = 0

        private var serviceTypeValue: String = ""
        private var pushFailCodeValue: Int = -1
        private var pushErrorPendingValue: Boolean = false
        private var popupSupportCheckedValue: Boolean = false

        /** The header's value, "" when it is not set. */
        @JvmStatic
        fun getHeaders(key: String): String = extraHeaders[key] ?: ""

        @JvmStatic
        fun getHeaders(): Map<String, String> = extraHeaders

        /** The member's service type ("CW", "SAAS", "OFFLINE", "ONLINE"), "" before login. */
        @JvmStatic
        fun getServiceType(): String = serviceTypeValue

        @JvmStatic
        fun setServiceType(type: String?) {
            serviceTypeValue = type ?: ""
        }

        @JvmStatic
        fun getPushFailCode(): Int = pushFailCodeValue

        @JvmStatic
        fun setPushFailCode(code: Int) {
            pushFailCodeValue = code
        }

        @JvmStatic
        fun getPushErrorPending(): Boolean = pushErrorPendingValue

        @JvmStatic
        fun setPushErrorPending(pending: Boolean) {
            pushErrorPendingValue = pending
        }

        @JvmStatic
        fun getPopupSupportChecked(): Boolean = popupSupportCheckedValue

        @JvmStatic
        fun setPopupSupportChecked(checked: Boolean) {
            popupSupportCheckedValue = checked
        }

        /** Now, in the format of the Remote Config periods. */
        @JvmStatic
        fun getCurrentTime(): String = SimpleDateFormat(PERIOD_FORMAT, Locale.US).format(Date())

        /** True when [now] lies within [start]..[end], all three in the period format. */
        @JvmStatic
        fun isInPeriod(start: String, end: String, now: String): Boolean {
            val format = SimpleDateFormat(PERIOD_FORMAT, Locale.US)
            return try {
                val time = format.parse(now)!!
                !time.before(format.parse(start)) && !time.after(format.parse(end))
            } catch (e: ParseException) {
                false
            }
        }

        /** Deletes everything under [path], and [path] itself when [deleteRoot] is true. */
        @JvmStatic
        fun deleteFiles(path: String, deleteRoot: Boolean) {
            val root = File(path)
            root.listFiles()?.forEach { it.deleteRecursively() }
            if (deleteRoot) root.delete()
        }

        /** A short message at the bottom of the screen. */
        @JvmStatic
        fun showMessage(context: Context, message: String?) {
            if (message.isNullOrEmpty()) return
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }

        /** A message with a title and one confirm button. */
        @JvmStatic
        fun showMessage(context: Context, message: String, title: String) {
            AlertDialog.Builder(context)
                .setTitle(title.ifEmpty { null })
                .setMessage(message)
                .setPositiveButton(R.string.common_confirm, null)
                .show()
        }

        /** A message with one confirm button. */
        @JvmStatic
        fun showPopup(context: Context, message: String) {
            AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.common_confirm, null)
                .show()
        }

        /** A dialog that only its confirm button closes; [onOk] runs after it. */
        @JvmStatic
        fun showDialog(context: Context, title: String, message: String, onOk: () -> Unit) {
            AlertDialog.Builder(context)
                .setTitle(title.ifEmpty { null })
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.common_confirm) { _, _ -> onOk() }
                .show()
        }

        /** Tells the user to start the app again; confirming closes the app's screens. */
        @JvmStatic
        fun showAlert(activity: Activity, message: String) {
            AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.common_confirm) { _, _ -> activity.finishAffinity() }
                .show()
        }

        /** A two-button dialog; back or the cancel button count as cancel. */
        @JvmStatic
        fun showConfirmDialog(
            activity: Activity,
            title: String,
            message: String,
            okText: String = activity.getString(R.string.common_confirm),
            cancelText: String = activity.getString(R.string.common_cancel),
            callback: ConfirmCallback
        ) {
            AlertDialog.Builder(activity)
                .setTitle(title.ifEmpty { null })
                .setMessage(message)
                .setPositiveButton(okText) { _, _ -> callback.onOkButton() }
                .setNegativeButton(cancelText) { _, _ -> callback.onCancelButton() }
                .setOnCancelListener { callback.onCancelButton() }
                .show()
        }

        /** A dialog with one text field; confirm hands over the text, any other close too. */
        @JvmStatic
        fun showInputDialog(context: Context, title: String, message: String, callback: InputCallback) {
            val input = EditText(context)
            input.inputType = InputType.TYPE_CLASS_TEXT
            var confirmed = false
            AlertDialog.Builder(context)
                .setTitle(title.ifEmpty { null })
                .setMessage(message)
                .setView(input)
                .setPositiveButton(R.string.common_confirm) { _, _ ->
                    confirmed = true
                    callback.onConfirm(input.text.toString())
                }
                .setNegativeButton(R.string.common_cancel, null)
                .setOnDismissListener {
                    if (!confirmed) callback.onDismiss(input.text.toString())
                }
                .show()
        }
    }
}

/*
 * Reads and writes named keys in one private SharedPreferences file, always through the
 * application context so every caller's context reaches the same file. Typed getters and setters
 * wrap the generic string and boolean helpers, and per-project flags append the project id to a
 * fixed key prefix. Every write uses apply, so it returns before the disk write but later reads in
 * this process see the new value.
 */
package kr.rensania.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's stored settings and login values, in one SharedPreferences file.
 */
object PrefUtil {
    private const val PREF_NAME = "rensania_pref"

    /**
     * Public keys serve callers that use the generic helpers directly; the private ones below are
     * reached only through the typed accessors in this object.
     */
    const val USER_ID = "USER_ID"
    const val USER_PW = "USER_PW"
    const val USER_NAME = "USER_NAME"
    const val MEMBER_ID = "MEMBER_ID"
    const val LOGIN_VIA_PC = "LOGIN_VIA_PC"
    private const val LAUNCH_TOKEN = "LAUNCH_TOKEN"
    private const val FIRST_START = "FIRST_START"
    private const val PUSH_CHECK = "PUSH_CHECK"
    private const val NOTI_POPUP = "NOTI_POPUP"
    private const val MEMORY_CHECK = "MEMORY_CHECK"
    private const val PROJECT_GUIDE = "PROJECT_GUIDE_"
    private const val PROJECT_MOD_DATE = "PROJECT_MOD_DATE_"

    private fun prefs(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * getString is declared nullable, so the elvis keeps the result non-null; a key holding
     * another type makes getString throw.
     */
    @JvmStatic
    fun getStringPref(context: Context, key: String, defValue: String): String =
        prefs(context).getString(key, defValue) ?: defValue

    /**
     * A null value removes the key, so later reads return their default.
     */
    @JvmStatic
    fun setStringPref(context: Context, key: String, value: String?) {
        prefs(context).edit().putString(key, value).apply()
    }

    @JvmStatic
    fun getBooleanPref(context: Context, key: String, defValue: Boolean): Boolean =
        prefs(context).getBoolean(key, defValue)

    @JvmStatic
    fun setBooleanPref(context: Context, key: String, value: Boolean) {
        prefs(context).edit().putBoolean(key, value).apply()
    }

    /**
     * All removals share one editor and one apply, so they are committed together.
     */
    @JvmStatic
    fun removePref(context: Context, vararg keys: String) {
        val editor = prefs(context).edit()
        keys.forEach { editor.remove(it) }
        editor.apply()
    }

    @JvmStatic
    fun getUserId(context: Context): String = getStringPref(context, USER_ID, "")

    @JvmStatic
    fun setUserId(context: Context, userId: String) = setStringPref(context, USER_ID, userId)

    @JvmStatic
    fun getMemberId(context: Context): String = getStringPref(context, MEMBER_ID, "")

    @JvmStatic
    fun setMemberId(context: Context, memberId: String) = setStringPref(context, MEMBER_ID, memberId)

    @JvmStatic
    fun getLaunchToken(context: Context): String = getStringPref(context, LAUNCH_TOKEN, "")

    @JvmStatic
    fun setLaunchToken(context: Context, launchToken: String) =
        setStringPref(context, LAUNCH_TOKEN, launchToken)

    /** True once the first-run notice has been accepted. */
    @JvmStatic
    fun getFirstStart(context: Context): Boolean = getBooleanPref(context, FIRST_START, false)

    /**
     * Only ever stores true.
     */
    @JvmStatic
    fun setFirstStart(context: Context) = setBooleanPref(context, FIRST_START, true)

    /** True while a push has arrived that the inbox has not been opened for. */
    @JvmStatic
    fun getPushCheck(context: Context): Boolean = getBooleanPref(context, PUSH_CHECK, false)

    @JvmStatic
    fun setPushCheck(context: Context, value: Boolean) = setBooleanPref(context, PUSH_CHECK, value)

    /** Id of the support popup the user chose not to see again, -1 when none. */
    @JvmStatic
    fun getNotiPopup(context: Context): Int = prefs(context).getInt(NOTI_POPUP, -1)

    @JvmStatic
    fun setNotiPopup(context: Context, popupId: Int) {
        prefs(context).edit().putInt(NOTI_POPUP, popupId).apply()
    }

    @JvmStatic
    fun getMemoryCheck(context: Context): Boolean = getBooleanPref(context, MEMORY_CHECK, false)

    @JvmStatic
    fun setMemoryCheck(context: Context, value: Boolean) = setBooleanPref(context, MEMORY_CHECK, value)

    /** True once the project with this id has been opened before. */
    @JvmStatic
    fun getProjectGuide(context: Context, projectId: String): Boolean =
        getBooleanPref(context, PROJECT_GUIDE + projectId, false)

    /**
     * The key is the prefix plus the id, so id 42 gives PROJECT_GUIDE_42 for both guide reads and
     * writes.
     */
    @JvmStatic
    fun setProjectGuide(context: Context, projectId: String) =
        setBooleanPref(context, PROJECT_GUIDE + projectId, true)

    /** True when a modification date was stored for the project and it differs from [modDate]. */
    @JvmStatic
    fun getProjectModDate(context: Context, projectId: String, modDate: String?): Boolean {
        // With nothing stored the result is false, so the first check for a project never reports
        // a change. Otherwise, stored A against modDate B gives true and against A gives false; a
        // null modDate counts as the value setProjectModDate saves for null.
        val stored = prefs(context).getString(PROJECT_MOD_DATE + projectId, null) ?: return false
        return stored != (modDate ?: "")
    }

    @JvmStatic
    fun setProjectModDate(context: Context, projectId: String, modDate: String?) =
        setStringPref(context, PROJECT_MOD_DATE + projectId, modDate ?: "")
}

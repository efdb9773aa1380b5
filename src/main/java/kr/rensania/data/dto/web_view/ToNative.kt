package kr.rensania.data.dto.web_view

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * Parameter and Fallback are written inline after command and type, so they must be parcelable
 * types too.
 */
data class ToNative(
    val command: String,
    var type: String,
    var parameter: Parameter,
    val fallback: Fallback,
) : Parcelable {

    class Creator: Parcelable.Creator<ToNative> {
        override fun createFromParcel(parcel: Parcel): ToNative
                = ToNative(parcel.readString()!!, parcel.readString()!!, Parameter.CREATOR.createFromParcel(parcel), Fallback.CREATOR.createFromParcel(parcel))
        override fun newArray(size: Int): Array<ToNative?>
                = kotlin.arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(command); writeString(type); parameter.writeToParcel(this, flags); fallback.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ToNative> = Creator()

        /** A page's message, or null when it is not valid JSON, so the bridges drop it. */
        fun fromJson(json: String): ToNative? = try { Gson().fromJson(json, ToNative::class.java) } catch (_: Exception) { null }
    }
}

/*
 * Holds a tab selection as three required strings and moves it through an Android Parcel in the
 * order type, landingType, url. createFromParcel asserts each string is non-null, so a bad parcel
 * throws instead of producing a partial object.
 */
package kr.rensania.data.dto.web_view

import android.os.Parcel
import android.os.Parcelable

data class SelectTab(
        val type: String,
        val landingType: String,
        val url: String): Parcelable {

    companion object {
        /**
         * These are named string values kept with the class. Nothing here checks type against
         * them, so any string is accepted.
         */
        const val JOBS = "jobs"
        const val WORKS = "works"
        const val MORE = "more"
        const val MYPAGE = "mypage"
        @JvmField
        val CREATOR: Parcelable.Creator<SelectTab> = Creator()
    }

    class Creator: Parcelable.Creator<SelectTab> {
        override fun createFromParcel(parcel: Parcel): SelectTab
                = SelectTab(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        override fun newArray(size: Int): Array<SelectTab?>
                = kotlin.arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(type); writeString(landingType); writeString(url)
        }
    }
}

/*
 * Carries four optional fields and moves them into and out of an Android Parcel. writeToParcel and
 * Creator.createFromParcel must use the same order: uid, a presence marker, timestamp, type,
 * index.
 */
package kr.rensania.data.dto.web_view

import android.os.Parcel
import android.os.Parcelable

data class Fallback(
        val uid: String? = null,
        val timestamp: Long? = null,
        val type: String? = null,
        val index: String? = null): Parcelable {

    class Creator: Parcelable.Creator<Fallback> {
        override fun createFromParcel(parcel: Parcel): Fallback
                = Fallback(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readLong(), parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<Fallback?>
                = kotlin.arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // A nullable Long has no direct parcel form, so an int marker is written first. 0
            // means null and no long follows, and 1 means a long follows; createFromParcel reads
            // this marker before deciding whether to call readLong.
            writeString(uid); timestamp.let { if(it == null) writeInt(0).also {} else { writeInt(1); writeLong(it)} }; writeString(type); writeString(index);
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Fallback> = Creator()
    }
}

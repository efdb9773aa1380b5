/*
 * Describes one file upload as three longs, three strings and a nested ToNative, and moves it
 * through an Android Parcel. After the strings, ToNative writes itself with its own writeToParcel,
 * and ToNative.CREATOR reads it back from the same parcel. Because of this, the field order on
 * both sides must stay aligned.
 */
package kr.rensania.data.dto.web_view

import android.os.Parcel
import android.os.Parcelable

data class FileUploadWebview(
        val seq: Long,
        val projectId: Long,
        val dataId: Long,
        val groupId: String,
        val mimeType: String,
        val fileName: String,
        val toNative: ToNative): Parcelable {
    class Creator: Parcelable.Creator<FileUploadWebview> {
        /**
         * Each !! throws if a string slot holds null. writeToParcel below only ever writes the
         * non-null properties.
         */
        override fun createFromParcel(parcel: Parcel): FileUploadWebview
                = FileUploadWebview(parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, ToNative.CREATOR.createFromParcel(parcel))
        override fun newArray(size: Int): Array<FileUploadWebview?>
                = kotlin.arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeLong(seq); writeLong(projectId); writeLong(dataId); writeString(groupId); writeString(mimeType); writeString(fileName); toNative.writeToParcel(this, flags);
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FileUploadWebview> = Creator()
    }
}

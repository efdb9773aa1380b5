/*
 * Carries an optional location snapshot plus a permission flag as a Parcelable, so it can travel
 * through Android Parcels. writeToParcel writes the flag as an int. For each nullable field, it
 * then writes an int presence marker followed by the value only when present.
 * CREATOR.createFromParcel reads these back in the same field order. The two methods must stay in
 * lockstep, because adding, removing or reordering a field on one side only shifts every later
 * read.
 */
package kr.rensania.data.dto.location

import android.os.Parcel
import android.os.Parcelable

/*
* 모델
* 위치정보
* */
data class LocationInfo(
        val authorization: Boolean, //권한여부
        val accuracy: Float?,
        val altitude: Double?,
        val bearing: Float?,
        val elapsedRealtimeNanos: Long?,
        val latitude: Double?,
        val longitude: Double?,
        val speed: Float?,
        val getTime: Long?
) : Parcelable {

    /**
     * Leaves every location field null. For example, LocationInfo(false) builds a record that
     * carries only the permission flag.
     */
    constructor(authorization: Boolean) : this(authorization, null, null, null, null, null, null, null, null)

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as an int, 1 for true and 0 for false, because the reader rebuilds
        // it with readInt() != 0.
        parcel.writeInt(if (authorization) 1 else 0)
        // Each nullable field is preceded by an int marker: 0 means null and nothing else is
        // written, while 1 is followed by the value. So a null accuracy takes one int, and a
        // present one takes an int plus a float.
        if (accuracy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(accuracy)
        }
        if (altitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(altitude)
        }
        if (bearing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(bearing)
        }
        if (elapsedRealtimeNanos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(elapsedRealtimeNanos)
        }
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
        if (speed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(speed)
        }
        if (getTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(getTime)
        }
    }

    /**
     * Naming the companion CREATOR provides the static CREATOR field that Android looks up when
     * unparceling this class.
     */
    companion object CREATOR : Parcelable.Creator<LocationInfo> {
        /**
         * Reads in exactly the order writeToParcel wrote. Each when maps marker 0 to null; any
         * other value counts as present and is followed by a read of that field's own type.
         */
        override fun createFromParcel(parcel: Parcel): LocationInfo {
            return LocationInfo(
                parcel.readInt() != 0, // authorization

                when (parcel.readInt()) { // accuracy
                    0 -> null
                    else -> parcel.readFloat()
                },
                when (parcel.readInt()) { // altitude
                    0 -> null
                    else -> parcel.readDouble()
                },
                when (parcel.readInt()) { // bearing
                    0 -> null
                    else -> parcel.readFloat()
                },
                when (parcel.readInt()) { // elapsedRealtimeNanos
                    0 -> null
                    else -> parcel.readLong()
                },
                when (parcel.readInt()) { // latitude
                    0 -> null
                    else -> parcel.readDouble()
                },
                when (parcel.readInt()) { // longitude
                    0 -> null
                    else -> parcel.readDouble()
                },
                when (parcel.readInt()) { // speed
                    0 -> null
                    else -> parcel.readFloat()
                },
                when (parcel.readInt()) { // getTime
                    0 -> null
                    else -> parcel.readLong()
                }
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int) = arrayOfNulls<LocationInfo>(size)
    }


}

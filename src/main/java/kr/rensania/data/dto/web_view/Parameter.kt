/*
 * Parameter holds the values used while handling a web page: identifiers, audio and camera
 * settings, a guide rectangle, brightness and grid limits, upload constraints, location,
 * certificate data and EXIF tags. It is Parcelable, so one object can pass between Android
 * components. writeToParcel flattens the fields in a fixed order, and CREATOR.createFromParcel
 * reads them back in exactly that order, so the two must always be edited together. Nullable
 * numbers, booleans, the enum, the location and the EXIF map are written as a leading int flag (0
 * for null, 1 for present) followed by the value, while strings rely on Parcel's own null
 * handling.
 */
package kr.rensania.data.dto.web_view

import android.os.Parcel
import android.os.Parcelable
import kr.rensania.data.dto.location.LocationInfo
import kr.rensania.util.Enums.ResponseResult

/**
 * Data class that is retrieved at the time of processing related to a web page.
 */
data class Parameter(
    var result: ResponseResult?,
    var msg: String?,
    var url: String = "",
    var seqNum: Long?,
    val taskId: Long?,
    val dataId: Long?,
    val projectId: Long?,
    val title: String?,
    val isBackPress: String?,
    val lastSeqNum: Long?,
    val groupId: Long?,
    val channel: Int?,
    val sampleRate: Int?,
    val bitRate: Int?,
    val bitDepth: Int?,
    val aspectRatio: Int?,
    val cameraConfig: Int?,
    var cameraConfigUser: Int?,
    val flashConfig: Int?,
    val resolution: Int?,
    val isMatchedRes: Boolean?,
    val isMirror: Boolean = true,
    val minTime: String?,
    val maxTime: String?,
    var locationInfo: LocationInfo?,
    val pass: String?,
    val isLogin: String?,
    val isHistoryClear: String?,
    val type: String = "",
    val landingType: String = "",
    val maxSize: String = "",
    val contentTypes: Array<String>?,
    var contentType: String,
    var fileName: String,
    var recvCert: String?,
    var salt: String?,
    var exif: Map<String, String>?,
    var customRatioH: Int = 0,
    var customRatioV: Int = 0,
    var isImageEdit: Boolean = false,
    val guideX: Float?,
    val guideY: Float?,
    val guideWidth: Float?,
    val guideHeight: Float?,
    val brightnessCut: Int?,
    val brightnessWarning: Int?,
    val gridColumn: Int?,
    val gridRow: Int?
): Parcelable {

    /**
     * Builds an empty instance by passing all 48 constructor arguments by position. It uses null
     * for nullable fields, "" for url, type, landingType, maxSize, contentType and fileName, true
     * for isMirror, 0 for both custom ratios and false for isImageEdit. Adding or reordering a
     * property shifts every later argument.
     */
    constructor() : this(null, null, "", null, null, null,
        null, null, null, null,
        null, null, null, null,
        null, null, null, null,
        null, null, null, true,
        null, null, null, null,
        null, null, "", "",
        "", null, "", "",
        null, null, null, 0, 0,
        false, null, null, null,
        null, null, null, null, null) {

    }
    /**
     * Returns 0 because no field written below is a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order here is the wire format. createFromParcel consumes values strictly in
     * sequence, so inserting, removing or reordering any line without changing the reader in the
     * same way misaligns every field after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum travels as its name and is rebuilt with valueOf, so the reader fails with an
        // exception if the name does not match a ResponseResult constant.
        if (result == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeString(result!!.name) }
        dest.writeString(msg)
        // url is non-null, and the reader asserts it with !!.
        dest.writeString(url)
        // Nullable numbers use a flag-then-value layout. For example, seqNum = 42 writes the int 1
        // and then the long 42, while null writes only the int 0 and the reader skips the value.
        if (seqNum == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeLong(seqNum!!) }
        if (taskId == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeLong(taskId!!) }
        if (dataId == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeLong(dataId!!) }
        if (projectId == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeLong(projectId!!) }
        dest.writeString(title)
        dest.writeString(isBackPress)
        if (lastSeqNum == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeLong(lastSeqNum!!) }
        if (groupId == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeLong(groupId!!) }
        if (channel == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeInt(channel!!) }
        if (sampleRate == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeInt(sampleRate!!) }
        if (bitRate == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeInt(bitRate!!) }
        if (bitDepth == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeInt(bitDepth!!) }
        if (aspectRatio == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeInt(aspectRatio!!) }
        if (cameraConfig == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeInt(cameraConfig!!) }
        if (cameraConfigUser == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeInt(cameraConfigUser!!) }
        if (flashConfig == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeInt(flashConfig!!) }
        if (resolution == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeInt(resolution!!) }
        // A nullable Boolean needs two ints: the presence flag, then 1 or 0. So false writes 1, 0
        // and null writes just 0.
        if (isMatchedRes == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeInt(if (isMatchedRes) 1 else 0)}
        // isMirror cannot be null, so it is a single int with no presence flag.
        dest.writeInt(if (isMirror) 1 else 0)
        dest.writeString(minTime)
        dest.writeString(maxTime)
        // LocationInfo writes its own fields inline after the flag. The reader delegates to
        // LocationInfo.CREATOR, so that class's read and write must match, or everything after it
        // shifts.
        if (locationInfo == null) { dest.writeInt(0) } else { dest.writeInt(1); locationInfo!!.writeToParcel(dest, flags)}
        dest.writeString(pass)
        dest.writeString(isLogin)
        dest.writeString(isHistoryClear)
        // type, landingType and maxSize are non-null; the reader applies !! to each.
        dest.writeString(type)
        dest.writeString(landingType)
        dest.writeString(maxSize)
        // writeStringArray encodes a null array as a length of -1, which createStringArray turns
        // back into null, so no separate flag is written.
        dest.writeStringArray(contentTypes)
        // contentType and fileName are non-null and are read back with !!.
        dest.writeString(contentType)
        dest.writeString(fileName)
        dest.writeString(recvCert)
        dest.writeString(salt)
        // The EXIF map is written as the flag, then the entry count, then key and value strings in
        // the map's iteration order. For example, {"a" to "b"} becomes 1, 1, "a", "b".
        if (exif == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeInt(exif!!.size); for (item in exif!!) { dest.writeString(item.key); dest.writeString(item.value) } }
        // The custom ratios and isImageEdit are non-null primitives written without flags.
        dest.writeInt(customRatioH)
        dest.writeInt(customRatioV)
        dest.writeInt(if (isImageEdit) 1 else 0)
        // The four guide floats each carry their own presence flag, so any subset may be null.
        if (guideX == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeFloat(guideX!!) }
        if (guideY == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeFloat(guideY!!) }
        if (guideWidth == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeFloat(guideWidth!!) }
        if (guideHeight == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeFloat(guideHeight!!) }
        // The brightness and grid values follow the same flag-then-int pattern and end the parcel.
        if (brightnessCut == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeInt(brightnessCut!!) }
        if (brightnessWarning == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeInt(brightnessWarning!!) }
        if (gridColumn == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeInt(gridColumn!!) }
        if (gridRow == null) { dest.writeInt(0) } else { dest.writeInt(1); dest.writeInt(gridRow!!) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Parameter> = object : Parcelable.Creator<Parameter> {
            // Reads fields in the same order writeToParcel wrote them. Each readInt() on a flag
            // consumes it, and when the flag is 0 no value is read for that field.
            override fun createFromParcel(source: Parcel): Parameter {
                // A present flag followed by a null name would make readString()!! throw.
                val result: ResponseResult?
                if (source.readInt() == 0) { result = null } else { result = ResponseResult.valueOf(source.readString()!!) }
                val msg = source.readString()
                // The !! holds only because writeToParcel always writes a non-null url.
                val url = source.readString()!!
                val seqNum: Long?
                if (source.readInt() == 0) { seqNum = null } else { seqNum = source.readLong() }
                val taskId: Long?
                if (source.readInt() == 0) { taskId = null } else { taskId = source.readLong() }
                val dataId: Long?
                if (source.readInt() == 0) { dataId = null } else { dataId = source.readLong() }
                val projectId: Long?
                if (source.readInt() == 0) { projectId = null } else { projectId = source.readLong() }
                val title = source.readString()
                val isBackPress = source.readString()
                val lastSeqNum: Long?
                if (source.readInt() == 0) { lastSeqNum = null } else { lastSeqNum = source.readLong() }
                val groupId: Long?
                if (source.readInt() == 0) { groupId = null } else { groupId = source.readLong() }
                val channel: Int?
                if (source.readInt() == 0) { channel = null } else { channel = source.readInt() }
                val sampleRate: Int?
                if (source.readInt() == 0) { sampleRate = null } else { sampleRate = source.readInt() }
                val bitRate: Int?
                if (source.readInt() == 0) { bitRate = null } else { bitRate = source.readInt() }
                val bitDepth: Int?
                if (source.readInt() == 0) { bitDepth = null } else { bitDepth = source.readInt() }
                val aspectRatio: Int?
                if (source.readInt() == 0) { aspectRatio = null } else { aspectRatio = source.readInt() }
                val cameraConfig: Int?
                if (source.readInt() == 0) { cameraConfig = null } else { cameraConfig = source.readInt() }
                val cameraConfigUser: Int?
                if (source.readInt() == 0) { cameraConfigUser = null } else { cameraConfigUser = source.readInt() }
                val flashConfig: Int?
                if (source.readInt() == 0) { flashConfig = null } else { flashConfig = source.readInt() }
                val resolution: Int?
                if (source.readInt() == 0) { resolution = null } else { resolution = source.readInt() }
                // Any nonzero second int becomes true.
                val isMatchedRes: Boolean?
                if (source.readInt() == 0) { isMatchedRes = null } else { isMatchedRes = source.readInt() != 0 }
                // A single int with no flag, mirroring the write side.
                val isMirror =  source.readInt() != 0
                val minTime = source.readString()
                val maxTime = source.readString()
                // Reading the nested object advances the parcel past all of LocationInfo's fields
                // before pass is read.
                val locationInfo: LocationInfo?
                if (source.readInt() == 0) { locationInfo = null } else { locationInfo = LocationInfo.CREATOR.createFromParcel(source) }
                val pass = source.readString()
                val isLogin = source.readString()
                val isHistoryClear = source.readString()
                // These three strings are asserted non-null with !!, matching their non-null
                // declarations.
                val type = source.readString()!!
                val landingType = source.readString()!!
                val maxSize = source.readString()!!
                // Returns null when the writer stored a null array.
                val contentTypes = source.createStringArray()
                val contentType = source.readString()!!
                val fileName = source.readString()!!
                val recvCert = source.readString()
                val salt = source.readString()
                // The map is typed with nullable keys and values because readString() is nullable.
                // repeat uses the count read first, and a repeated key would keep only its last
                // value.
                val exif: Map<String?, String?>?
                if (source.readInt() == 0) { exif = null } else { exif = mutableMapOf<String?,String?>().apply { repeat(source.readInt()) { this.put(source.readString(), source.readString()) } } }
                // Read without flags, matching the unflagged ints on the write side.
                val customRatioH = source.readInt()
                val customRatioV = source.readInt()
                val isImageEdit = source.readInt() != 0
                // The guide floats are read with the same flag check as the integer fields.
                val guideX: Float?
                if (source.readInt() == 0) { guideX = null } else { guideX = source.readFloat() }
                val guideY: Float?
                if (source.readInt() == 0) { guideY = null } else { guideY = source.readFloat() }
                val guideWidth: Float?
                if (source.readInt() == 0) { guideWidth = null } else { guideWidth = source.readFloat() }
                val guideHeight: Float?
                if (source.readInt() == 0) { guideHeight = null } else { guideHeight = source.readFloat() }
                val brightnessCut: Int?
                if (source.readInt() == 0) { brightnessCut = null } else { brightnessCut = source.readInt() }
                val brightnessWarning: Int?
                if (source.readInt() == 0) { brightnessWarning = null } else { brightnessWarning = source.readInt() }
                val gridColumn: Int?
                if (source.readInt() == 0) { gridColumn = null } else { gridColumn = source.readInt() }
                val gridRow: Int?
                if (source.readInt() == 0) { gridRow = null } else { gridRow = source.readInt() }
                // The EXIF map is cast to Map<String, String>?. Generics are erased at runtime, so
                // this cast performs no check on the entries.
                @Suppress("UNCHECKED_CAST")
                return Parameter(result, msg, url, seqNum, taskId, dataId, projectId, title, isBackPress, lastSeqNum, groupId, channel, sampleRate, bitRate, bitDepth, aspectRatio, cameraConfig, cameraConfigUser, flashConfig, resolution, isMatchedRes, isMirror,
                    minTime, maxTime, locationInfo, pass, isLogin, isHistoryClear, type, landingType, maxSize, contentTypes, contentType, fileName, recvCert, salt, exif as Map<String, String>?, customRatioH, customRatioV, isImageEdit,
                    guideX, guideY, guideWidth, guideHeight, brightnessCut, brightnessWarning, gridColumn, gridRow)
            }

            // Used by Parcel to allocate typed arrays; the slots start as null.
            override fun newArray(size: Int): Array<Parameter?> = arrayOfNulls(size)
        }
    }
}

/*
 * Holds the result of a project check, with secondary constructors that set only the project,
 * task, template and a few optional fields and leave the rest null. It is Parcelable: fields are
 * written in declaration order, and each nullable Long or Boolean is preceded by an int flag (0
 * for null, 1 for present). CREATOR reads them back in that same order, so writeToParcel and
 * createFromParcel must be changed together.
 */
package kr.rensania.data.dto.work

import android.os.Parcel
import android.os.Parcelable

/**
 * Project 체크 결과 정보를 담는다.
 */
data class ProjectCheckResponse(
    val supportPlatforms: String?,
    val projectId: Long?,
    val taskId: Long?,
    val iosTemplate: String?,
    val appTemplate: String?,
    val modDate: String?,
    val projectCreationType: String?,
    val useLandingPage: Boolean?,
    val taskName: String?
) : Parcelable {
    /**
     * Leaves supportPlatforms, iosTemplate, modDate, projectCreationType and useLandingPage null.
     */
    constructor(projectId: Long, taskId: Long, taskName: String, appTemplate: String) : this(
        null,
        projectId,
        taskId,
        null,
        appTemplate,
        null,
        null,
        null,
        taskName
    )

    constructor(
        projectId: Long,
        taskId: Long,
        taskName: String,
        appTemplate: String,
        projectCreationType: String
    ) : this(null, projectId, taskId, null, appTemplate, null, projectCreationType, null, taskName)

    /**
     * Only supportPlatforms and iosTemplate stay null here, and modDate may still be null.
     */
    constructor(
        projectId: Long,
        taskId: Long,
        taskName: String,
        appTemplate: String,
        projectCreationType: String,
        useLandingPage: Boolean,
        modDate: String?
    ) : this(
        null,
        projectId,
        taskId,
        null,
        appTemplate,
        modDate,
        projectCreationType,
        useLandingPage,
        taskName
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(supportPlatforms)
        // The flag lets the reader tell null from a stored number: taskId 42 is written as 1 then
        // 42, and null is written as a lone 0.
        if (projectId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(projectId)
        }
        if (taskId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(taskId)
        }
        parcel.writeString(iosTemplate)
        parcel.writeString(appTemplate)
        parcel.writeString(modDate)
        parcel.writeString(projectCreationType)
        if (useLandingPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean becomes int 1 or 0 after its flag, so true is written 1,1, false 1,0 and
            // null 0.
            parcel.writeInt(if (useLandingPage) 1 else 0)
        }
        parcel.writeString(taskName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProjectCheckResponse> {
        override fun createFromParcel(parcel: Parcel): ProjectCheckResponse {
            // Reads follow the write order exactly, and each readInt() == 0 check consumes the
            // flag before the optional readLong or readInt.
            return ProjectCheckResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProjectCheckResponse?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Handles a converted file result by pointing the view's pending upload at the converted file and
 * asking the view model for a signed upload URL.
 */
package kr.rensania.ui.web_view.project

import java.io.File

import kotlin.jvm.internal.Ref

import kr.rensania.data.dto.gcp.SignUrlRequest

internal class FileConvertCallback(private val view: WebviewProjectView, private val mimeType: Ref.ObjectRef<String>) : Function1<Map<String, Any>, Unit> {
    override fun invoke(map: Map<String, Any>) {
        // The cast is unchecked, so a missing or non-string path value throws.
        val filePath = map["path_to_converted_heic"] as String
        view.fileUploadFile = File(filePath)
        // The content type is read from the shared ref at call time, and fileUploadToNative must
        // already be set.
        view.fileUploadToNative!!.parameter.contentType = mimeType.element
        view.fileUploadToNative!!.parameter.fileName = view.fileUploadFile!!.name

        view.viewModel.getSignUrlFileUpload(
            SignUrlRequest(
                groupId = view.groupId.toString(),
                contentType = mimeType.element,
                seqNum = view.lastSeq.toString(),
                projectId = view.projectId!!,
                dataId = view.dataId!!,
                toNative = view.fileUploadToNative!!
            )
        )
    }
}

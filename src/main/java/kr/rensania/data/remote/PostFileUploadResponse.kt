/*
 * Captures a FileUploadRequest at construction and passes that same object to
 * CwService.postFileUpload on every invoke.
 */
package kr.rensania.data.remote

import kr.rensania.data.dto.file.FileUploadRequest
import kr.rensania.data.remote.service.CwService

class PostFileUploadResponse(private val cwService: CwService, private val fileUploadRequest: FileUploadRequest) {
    suspend operator fun invoke() = cwService.postFileUpload(fileUploadRequest)
}

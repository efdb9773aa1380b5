/*
 * Describes one stored file's metadata; sizes and ids are Long, and regDate stays an unparsed
 * string.
 */
package kr.rensania.data.dto.file

data class FileResponse(
    val fileExt: String,
    val fileId: Long,
    val fileSize: Long,
    val originFileName: String,
    val regDate: String,
    val storeFileName: String,
    val storeFilePath: String

)

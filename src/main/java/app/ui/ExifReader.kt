package app.ui

import android.media.ExifInterface

import java.io.IOException
import java.util.HashMap

/**
 * 이미지로 부터 EXIF 리드(read)
 */
object ExifReader {
    /**
     * tagArray 값으로 지정된 태그의 요소를 리턴 (파일을 읽을 수 없으면 빈 맵)
     */
    fun readExifAttributes(path: String,metaDataTagArray: Array<String>): Map<String, String> {
        val ei: ExifInterface
        try {
            ei = ExifInterface(path)
        } catch (ex: IOException) {
            // An unreadable file yields an empty map, the same result as a file holding none of
            // the requested tags.
            return HashMap()
        }

        val attributes = HashMap<String, String>()

        for (tag in metaDataTagArray) {
            // Tags the file lacks are skipped, so the map can be smaller than the array.
            val value = ei.getAttribute(tag) ?: continue
            attributes[tag] = value
        }

        return attributes
    }
}

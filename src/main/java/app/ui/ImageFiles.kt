/*
 * Copies the content behind a URI into an app-private folder and scores a bitmap's brightness.
 * copyUriToFile gets the name from queryDisplayName, checks that the target path stays inside the
 * cw folder, then streams the bytes through writeStreamToFile. computeBrightness stands apart and
 * reads raw pixel bytes.
 */
package app.ui

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer

/*
    이미지 파일 복사 및 밝기 백분율 계산
*/
object ImageFiles {

    /**
     * URI -> 파일 이름(=파일명)
     */
    private fun queryDisplayName(context: Context, uri: Uri): String {
        // Reads DISPLAY_NAME from the first row; the finally block closes the cursor even if
        // getString throws.
        val metaCursor: Cursor = context.contentResolver.query(uri, null, null, null, null)!!
        try {
            val indexOfName = metaCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            metaCursor.moveToFirst()

            val fileName = metaCursor.getString(indexOfName)

            return fileName
        } finally {
            metaCursor.close()
        }
    }
    /**
     * InputStream 내용을 파일에 기록
     */
    fun writeStreamToFile(ins: InputStream, file: File?){
        try {
            FileOutputStream(file).use { out ->
                var read = 0
                val bytes = ByteArray(1024*4)

                // read returns -1 at end of stream, which ends the loop; each write uses the count
                // just read, not the full 4 KiB buffer.
                while (ins.read(bytes).also { read = it } > 0 ) {
                    out.write(bytes, 0, read)
                }
                out.flush()
            }
        } catch (e: Exception) {
            e.message?.let { Log.e("Save File", it) }
            e.printStackTrace()
            throw e
        }
    }

    fun computeBrightness(bitmap: Bitmap): Int {
        val buffer = ByteBuffer.allocate(bitmap.byteCount)
        bitmap.copyPixelsToBuffer(buffer)
        buffer.rewind()

        var sum = 0L
        val pixelCount: Int = bitmap.width * bitmap.height

        for (i in 0 until pixelCount) {
            // Each pixel is one big-endian 4-byte int, and the per-pixel integer division
            // truncates, e.g. channels 10, 10, 11 give 31/3 = 10.
            val value = buffer.int
            // 0xff000000 => red, 0xff0000 => green, 0xff00 => blue; averaged per pixel
            sum += ((value shr 24 and 0xff) +
                    (value shr 16 and 0xff) +
                    (value shr 8 and 0xff)) / 3
        }

        // Average over all pixels
        val average = sum / pixelCount
        println("Weighted Average Brightness: $average")

        // An average of 85 maps to 0 and 255 maps to 100. An average of 170 gives 85/170*100 = 50,
        // and averages below 85 go negative, e.g. 0 gives -50.
        val averagePercent = ((average-85).toFloat() / (255-85) * 100).toInt()
        println("Weighted percentage Brightness: $averagePercent")

        return averagePercent
    }

    /**
     * 지정된 이미지 URI를 local(같은 패키지)에 복사(copy)
     */
    @Throws(IOException::class)
    fun copyUriToFile(context: Context, uri: Uri?): File {
        val baseDir = File(context.filesDir.path + File.separatorChar + "/cw/")
        baseDir.mkdirs()
        // File(name).name keeps only the last path segment, so "sub/a.jpg" becomes "a.jpg"; the
        // canonical-parent check then rejects names such as "..", which resolve outside baseDir.
        val destFile = File(baseDir, File(queryDisplayName(context,uri!!)).name)
        if (destFile.canonicalFile.parentFile != baseDir.canonicalFile) {
            throw IOException("Invalid file name: ${destFile.name}")
        }
        try {
            context.contentResolver.openInputStream(uri)!!.use {
                writeStreamToFile(it, destFile)
            }
        } catch(e: Exception) {
            e.message?.let { Log.e("Save File", it) }
            e.printStackTrace()
            // Non-IO failures are wrapped, so only IOException leaves this method, as the @Throws
            // declares.
            throw if (e is IOException) e else IOException(e)
        }
        return destFile
    }
}

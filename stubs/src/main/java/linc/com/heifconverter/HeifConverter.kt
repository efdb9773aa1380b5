// Stand-in for linc.com.heifconverter.HeifConverter (HEIF-converter, served only from JitPack, not
// from Maven Central). This is a stand-in: it decodes the HEIC/HEIF file with the platform decoder
// (BitmapFactory, which reads HEIF from API 28), writes it in the chosen format to the cache
// directory and hands the result to the block on the main thread. The builder calls the app makes
// are the real ones.
package linc.com.heifconverter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileOutputStream

object HeifConverter {
    object Format {
        const val JPEG = ".jpg"
        const val PNG = ".png"
        const val WEBP = ".webp"
    }

    object Key {
        const val BITMAP = "converted_bitmap_heic"
        const val IMAGE_PATH = "path_to_converted_heic"
    }

    private lateinit var context: Context
    private var pathToFile: String = ""
    private var outputFormat: String = Format.JPEG

    fun useContext(context: Context): HeifConverter {
        this.context = context.applicationContext
        return this
    }

    fun fromFile(pathToFile: String): HeifConverter {
        this.pathToFile = pathToFile
        return this
    }

    fun withOutputFormat(format: String): HeifConverter {
        this.outputFormat = format
        return this
    }

    /**
     * Converts on a background thread. The block gets the converted file's path under
     * [Key.IMAGE_PATH] and the bitmap under [Key.BITMAP]; it is not called when the file cannot be
     * decoded or written.
     */
    fun convert(block: (result: Map<String, Any>) -> Unit) {
        val source = pathToFile
        val format = outputFormat
        val outDir = context.cacheDir
        Thread {
            val bitmap = BitmapFactory.decodeFile(source) ?: return@Thread
            val name = File(source).nameWithoutExtension
            val outFile = File(outDir, name + format)
            val compressFormat = when (format) {
                Format.PNG -> Bitmap.CompressFormat.PNG
                Format.WEBP -> Bitmap.CompressFormat.WEBP
                else -> Bitmap.CompressFormat.JPEG
            }
            val written = try {
                FileOutputStream(outFile).use { bitmap.compress(compressFormat, 100, it) }
            } catch (e: java.io.IOException) {
                false
            }
            if (!written) return@Thread
            val result = mapOf<String, Any>(Key.IMAGE_PATH to outFile.path, Key.BITMAP to bitmap)
            Handler(Looper.getMainLooper()).post { block(result) }
        }.start()
    }
}

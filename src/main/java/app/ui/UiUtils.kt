package app.ui

import android.content.Context
import android.util.TypedValue
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Unit conversion, number formatting and the server/display date formats.
 */
object UiUtils {

    fun dpToPxFloat(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    fun dpToPx(context: Context, dp: Float): Int = Math.round(dpToPxFloat(context, dp))

    /** Groups the digits of a whole number by thousands ("1000" → "1,000"); other text is kept. */
    fun formatNumber(number: String): String =
        number.toLongOrNull()?.let { DecimalFormat("#,###").format(it) } ?: number

    /** The server's date-time text, e.g. 2024-01-31T09:30:00. */
    fun inputDateFormat(): SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

    /** Date-time as shown on screen, e.g. 2024.01.31 09:30. */
    fun outputDateFormat(): SimpleDateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.US)
}

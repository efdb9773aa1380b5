package kr.rensania.data.dto.web_view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so Parameter and Fallback must be parcelable types too.
 */
@Parcelize
data class ToNative(
    val command: String,
    var type: String,
    var parameter: Parameter,
    val fallback: Fallback,
) : Parcelable

/*
 * Bundles a ToNative value with an Android Intent as one immutable pair.
 */
package kr.rensania.data.dto.file

import android.content.Intent
import kr.rensania.data.dto.web_view.ToNative

data class FileIntent(
    val toNative: ToNative,
    val intent: Intent
)

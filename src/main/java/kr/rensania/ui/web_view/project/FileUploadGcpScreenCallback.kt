/*
 * Forwards each upload result resource, unchanged, to the view's fileUploadGcpScreen handler as a
 * one-argument function.
 */
package kr.rensania.ui.web_view.project

import kr.rensania.data.dto.web_view.ToNative
import kr.rensania.data.network.Resource

internal class FileUploadGcpScreenCallback(private val receiver: WebviewProjectView) :
    Function1<Resource<ToNative>, Unit> {
    override fun invoke(p0: Resource<ToNative>) {
        receiver.fileUploadGcpScreen(p0)
    }
}

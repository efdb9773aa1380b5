/*
 * Passes each signed-URL response resource unchanged to the view's signUrlScreen handler, wrapped
 * as a one-argument function.
 */
package kr.rensania.ui.web_view.project

import kr.rensania.data.dto.gcp.SignUrlResponse
import kr.rensania.data.network.Resource

internal class SignUrlScreenCallback(private val receiver: WebviewProjectView) :
    Function1<Resource<SignUrlResponse>, Unit> {
    override fun invoke(p0: Resource<SignUrlResponse>) {
        receiver.signUrlScreen(p0)
    }
}

/*
 * Forwards each logout result resource unchanged to the view's logoutScreen handler as a function.
 */
package kr.rensania.ui.web_view.project

import kr.rensania.data.network.Resource

internal class LogoutScreenCallback(private val receiver: WebviewProjectView) :
    Function1<Resource<Boolean>, Unit> {
    override fun invoke(p0: Resource<Boolean>) {
        receiver.logoutScreen(p0)
    }
}

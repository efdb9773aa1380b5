/*
 * Single no-argument callback named for a bottom sheet being dismissed.
 */
package kr.rensania.ui.point_page.modal

interface BottomSheetDismissListener {
    fun onBottomSheetDismissed()
}

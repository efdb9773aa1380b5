/*
 * A callback for reporting a radio choice by login id and row position.
 */
package kr.rensania.ui.integration.adapter

interface RecyclerIntegrationListener {
    fun onRadioClick(loginId: String, position: Int)
}

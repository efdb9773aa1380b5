package kr.rensania.ui.work_list

/**
 * File-private, so only code in this file can use this key.
 */
private const val ARG_PARAM1 = "param1"

package kr.rensania.data.dto.account

// 대기, 확정, 취소
const val STANDBY = "STANDBY"
/**
 * Plain String constants, not an enum, so status fields accept any String.
 */
const val COMPLETE = "COMPLETE"
const val CANCEL = "CANCEL"

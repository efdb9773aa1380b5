/*
 * Mutable filter state for the work list, where every selection starts empty.
 */
package kr.rensania.data.dto.modal

import java.util.ArrayList

import kr.rensania.data.dto.work.WorkProjectOrder

/**
 * order keeps the name of a WorkProjectOrder constant and starts at LATEST.
 */
data class WorkListFilterModalDTO(
    var groupIdList: ArrayList<Long> = ArrayList(),
    var platformList: ArrayList<String> = ArrayList(),
    var targetList: ArrayList<String> = ArrayList(),
    var order: String = WorkProjectOrder.LATEST.name,
)

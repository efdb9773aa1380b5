package kr.rensania.data.dto.work

import java.util.ArrayList

import kr.rensania.data.dto.PageInfo

import x8.c_2

/**
 * The list is a mutable ArrayList, so later edits change equality and hashCode.
 */
data class WorkPageResponseList (
        @c_2("item")
        val workPageList: ArrayList<WorkPageResponse>,
        val pageInfo: PageInfo
        )

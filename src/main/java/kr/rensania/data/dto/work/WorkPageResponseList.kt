/*
 * Pairs a page of work items, read from the JSON key item, with that page's paging info.
 */
package kr.rensania.data.dto.work

import java.util.ArrayList

import kr.rensania.data.dto.PageInfo

import com.google.gson.annotations.SerializedName

data class WorkPageResponseList (
        @SerializedName("item")
        val workPageList: ArrayList<WorkPageResponse>,
        val pageInfo: PageInfo
        )

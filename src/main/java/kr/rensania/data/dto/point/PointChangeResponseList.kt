/*
 * Wraps one page of point change entries together with its paging info and counts.
 */
package kr.rensania.data.dto.point

import java.util.ArrayList

import kr.rensania.Model.SIModel.PageInfo

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the three fields from the JSON keys list, page and count.
 */
data class PointChangeResponseList(
    @SerializedName("list")
    val pointChangeResponseList: ArrayList<PointChangeResponse>,
    @SerializedName("page")
    val pageInfo : PageInfo,
    @SerializedName("count")
    val pointCount : PointCount
)

package kr.rensania.data.dto.point

import java.util.ArrayList

import kr.rensania.Model.SIModel.PageInfo

import x8.c_2

/**
 * Holds one page of PointChangeResponse rows together with its PageInfo and PointCount.
 */
data class PointChangeResponseList(
    @c_2("list")
    val pointChangeResponseList: ArrayList<PointChangeResponse>,
    @c_2("page")
    val pageInfo : PageInfo,
    @c_2("count")
    val pointCount : PointCount
)

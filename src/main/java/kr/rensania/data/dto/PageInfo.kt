/*
 * Page number with optional paging totals and search filters.
 */
package kr.rensania.data.dto

data class PageInfo(
    val pageNo: Int,
    val totalPages: Int?,
    val totalCount: Int?,
    val searchText: String?,
    val searchType: String?
) {
    /**
     * Plain page request; totals and search fields all null.
     */
    constructor(pageNo: Int) : this(pageNo, null, null, null, null)
    /**
     * Search request; both totals null.
     */
    constructor(pageNo: Int, searchText: String?, searchType: String?) : this(
        pageNo = pageNo,
        totalPages = null,
        totalCount = null,
        searchText = searchText,
        searchType = searchType
    )
}

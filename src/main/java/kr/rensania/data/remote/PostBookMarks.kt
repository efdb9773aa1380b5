/*
 * Forwards a BookMarkRequest unchanged to CwService's postBookMarks call and returns its result.
 */
package kr.rensania.data.remote

import kr.rensania.data.dto.bookmark.BookMarkRequest
import kr.rensania.data.remote.service.CwService

suspend fun postBookMarks(cwService: CwService, bookMarkRequest: BookMarkRequest) = cwService.postBookMarks(bookMarkRequest)

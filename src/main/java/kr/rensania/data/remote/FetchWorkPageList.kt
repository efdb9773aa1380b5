/*
 * Passes a page number straight to CwService's work-list call.
 */
package kr.rensania.data.remote

import kr.rensania.data.remote.service.CwService

suspend fun fetchWorkPageList(cwService: CwService, pageNo: Int) = cwService.getMypageWorkList(pageNo)

/*
 * Forwards the sort order and the start and end limits unchanged to CwService's working-project
 * list call.
 */
package kr.rensania.data.remote

import kr.rensania.data.remote.service.CwService

suspend fun fetchWorkingProjectList(cwService: CwService, sort: String, startLimit: Int, endLimit: Int) =
        cwService.getWorkingProjectList(sort, startLimit, endLimit)

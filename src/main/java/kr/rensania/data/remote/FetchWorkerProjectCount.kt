/*
 * Forwards a type string to CwService's project-count call and returns its result.
 */
package kr.rensania.data.remote

import kr.rensania.data.remote.service.CwService

suspend fun fetchWorkerProjectCount(cwService: CwService, type: String) = cwService.getWorkerProjectCount(type)

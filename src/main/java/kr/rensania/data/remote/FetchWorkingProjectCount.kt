/*
 * Extension on CwService that delegates to getWorkingProjectCount and returns its result
 * unchanged.
 */
package kr.rensania.data.remote

import kr.rensania.data.remote.service.CwService

suspend fun CwService.fetchWorkingProjectCount() = getWorkingProjectCount()

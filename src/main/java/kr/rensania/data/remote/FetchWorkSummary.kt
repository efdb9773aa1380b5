/*
 * Extension on CwService that delegates to getWorkSummary and returns its result unchanged.
 */
package kr.rensania.data.remote

import kr.rensania.data.remote.service.CwService

suspend fun CwService.fetchWorkSummary() = getWorkSummary()

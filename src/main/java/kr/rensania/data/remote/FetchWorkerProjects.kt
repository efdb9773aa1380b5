/*
 * Unpacks a WorkProjectRequest into CwService's getWorkerProjects call and returns its result.
 */
package kr.rensania.data.remote

import kr.rensania.data.dto.work.WorkProjectRequest
import kr.rensania.data.remote.service.CwService

/**
 * The eight fields are passed by position, so reordering them silently mismatches parameters;
 * inspectionType and inspectionTarget are not sent here.
 */
suspend fun fetchWorkerProjects(cwService: CwService, workProjectRequest: WorkProjectRequest) =
        cwService.getWorkerProjects(
                workProjectRequest.type,
                workProjectRequest.workStyleGroupIds,
                workProjectRequest.workPlatforms,
                workProjectRequest.order,
                workProjectRequest.includesEndedProject,
                workProjectRequest.searchText,
                workProjectRequest.page,
                workProjectRequest.size)

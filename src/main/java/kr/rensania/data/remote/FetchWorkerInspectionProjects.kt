/*
 * Unpacks a WorkProjectRequest, field by field, into the service's inspection-project call.
 */
package kr.rensania.data.remote

import kr.rensania.data.dto.work.WorkProjectRequest
import kr.rensania.data.remote.service.CwService

/**
 * The arguments are positional, so their order must match the parameters of
 * getWorkerInspectionProjects; the first eight mirror fetchWorkerProjects, and inspectionType and
 * inspectionTarget follow.
 */
suspend fun fetchWorkerInspectionProjects(cwService: CwService, workProjectRequest: WorkProjectRequest) =
        cwService.getWorkerInspectionProjects(
                workProjectRequest.type,
                workProjectRequest.workStyleGroupIds,
                workProjectRequest.workPlatforms,
                workProjectRequest.order,
                workProjectRequest.includesEndedProject,
                workProjectRequest.searchText,
                workProjectRequest.page,
                workProjectRequest.size,
                workProjectRequest.inspectionType,
                workProjectRequest.inspectionTarget)

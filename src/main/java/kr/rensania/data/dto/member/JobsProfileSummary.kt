package kr.rensania.data.dto.member

import kr.rensania.data.remote.service.CwService

//잡스 프로필 요약 가져오기
suspend fun getJobsProfileSummary(
    cwService: CwService,
    id: Long
) = cwService.getJobsProfileSummary(id)

package kr.rensania.data.dto.member

import kr.rensania.data.remote.service.CwService

//잡스 통계 조회
suspend fun getJobsStatistics(
    cwService: CwService,
    id: Long
) =  cwService.getJobsStatistics(id)

package kr.rensania.data.dto.member

import kr.rensania.data.remote.service.CwService

//프로젝트 매칭 정보 가져오기
suspend fun getMatchingInfo(cwService: CwService, projectId: Long) =
    cwService.getMatchingInfo(projectId)

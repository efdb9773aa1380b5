package kr.rensania.data.dto.member

import kr.rensania.data.remote.service.CwService

//내정보 가져오기
suspend fun getMyMemberInfo(cwService: CwService) = cwService.getMyMemberInfo()

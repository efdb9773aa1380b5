package kr.rensania.data.dto.inbox

import com.google.gson.annotations.SerializedName

/**
 * ## InboxResponse DTO(데이터 모델)
 * Inbox 에 필요한 json 명세.
 *
 * ## Variables(변수)
 * codeYn = code_yn
 *
 * lCode = lcode
 *
 * link = 링크
 *
 * date = 날짜
 *
 * type = 타입
 *
 * mode = 상태
 *
 * imgUrl = 이미지 URL
 *
 * imageYn = 이미지 유무(image_yn)
 *
 * msgTag = 타이틀 태그
 *
 * opened = 읽음 여부
 *
 * cwType = 유형
 *
 * title = 타이틀
 *
 * content = 내용
 *
 * cwAction = 기능
 *
 * cwValue = 값 (변경 가능)
 */

data class InboxResponse(
        @SerializedName("code_yn")
        val codeYn: String,
        @SerializedName("lcode")
        val lCode: String,
        val link: String,
        val date: String,
        val type: String,
        val mode: String,
        val imgUrl: String,
        @SerializedName("image_yn")
        val imageYn: String,
        val msgTag: String,
        val opened: String,
        val cwType: String,
        val title: String,
        val content: String,
        val cwAction: String,
        var cwValue : String
        )

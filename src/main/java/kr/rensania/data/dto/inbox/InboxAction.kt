package kr.rensania.data.dto.inbox

/**
 * ## Inbox 의 클릭된 항목에 따른 기능
 *
 * [REJECT] = 참여제안 거절.
 *
 * [REPLY] = 메시지 응답.
 *
 * [PASS] = 선정.
 *
 * [FAIL] = 탈락.
 *
 * [COMPLETE] = 완료.
 *
 * [DEFAULT] = 기본.
 *
 * [WEBVIEW] = 내부 웹뷰.
 *
 * [BROWSER] = 외부 브라우저.
 *
 * [APPLY] = 응모하기.
 *
 * [RELEASE] = 해제하기.
 *
 * [GET_BADGE] = 획득한 뱃지.
 *
 * [GET_BADGE_LIST] = 획득한 뱃지 목록.
 *
 * [SCREENING] = 서류 통과.
 *
 * [FAILURE] = 불합격.
 */
enum class InboxAction {
    /**
     * Entries carry no explicit codes, so ordinal() follows this declaration order; inserting or
     * reordering entries shifts every later ordinal.
     */
    REJECT,
    PASS,
    FAIL,
    COMPLETE,
    DEFAULT,
    WEBVIEW,
    BROWSER,
    GET_BADGE,
    GET_BADGE_LIST,
    SCREENING,
    DOCUMENT_PASS,
    FINAL_PASS,
    FAILURE,
    REPLY,
    APPLY,
    RELEASE
}

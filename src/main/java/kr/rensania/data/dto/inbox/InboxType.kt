package kr.rensania.data.dto.inbox

/**
 * ## Inbox 의 클릭된 항목에 따른 상세
 *
 * [PROJECT] = 프로젝트
 *
 * [SERVICE] = 서비스
 *
 * [MEMBER] = 멤버
 *
 * [QNA] = QNA
 *
 * [ADS] = 광고
 * */
enum class InboxType {
    /**
     * ordinal() follows this declaration order, so reordering changes every later ordinal.
     */
    PROJECT,
    SERVICE,
    MEMBER,
    RECRUIT,
    QNA,
    RESTRICT,
    ADS
}

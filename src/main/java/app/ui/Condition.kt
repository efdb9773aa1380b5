package app.ui

/**
 * 조건 인터페이스 선언
 */
interface Condition {
    /**
     * Returns whether the condition holds now; implementations take no arguments.
     */
    fun isSatisfied(): Boolean
}

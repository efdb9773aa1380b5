package app.ui

/**
 * With a nullable T, a null result cannot tell a stored null from an already consumed value.
 */
open class OneShot<out T>(private val value: T) {
    private var consumed: Boolean = false

    // Returns the value on the first call only, null afterwards.
    fun take(): T? = if (consumed) null else value.also { consumed = true }
}

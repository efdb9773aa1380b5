package callback

/**
 * Result of a Remote Config fetch: onComplete after the values were activated, onError when the
 * fetch failed. Called on the main thread.
 */
interface OnCompleteListener {
    fun onComplete()

    fun onError()
}

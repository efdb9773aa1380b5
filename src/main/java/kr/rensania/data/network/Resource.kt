package kr.rensania.data.network

/**
 * Result of one remote call as the screens see it: Loading while the call runs, Success with the
 * body, or one of the error kinds (Error for exceptions, Fail for a server message, HttpError for
 * a status code, -1 when there is no network).
 */
sealed class Resource<out T>(
    val data: T? = null,
    val errorMsg: String? = null,
    val errorCode: Int? = null
) {
    class Success<T>(data: T) : Resource<T>(data)
    class Loading<T>(data: T? = null) : Resource<T>(data)
    class Error<T>(errorMsg: String?) : Resource<T>(null, errorMsg)
    class Fail<T>(errorMsg: String?) : Resource<T>(null, errorMsg)
    class HttpError<T>(errorCode: Int) : Resource<T>(null, null, errorCode)
}

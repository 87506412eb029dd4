// Stand-in for NetworkResponseAdapter (com.haroldadmin.cnradapter), not served by any registry
// here: the result of a backend call, written from this app's callers (Success.body, Error.error,
// ServerError.code).
package com.haroldadmin.cnradapter

import java.io.IOException

sealed class NetworkResponse<out S : Any, out E : Any> {

    /** A 2xx answer with its parsed body. */
    data class Success<out S : Any>(val body: S) : NetworkResponse<S, Nothing>()

    /** Any failure; error is the parsed error body when the server sent one. */
    sealed class Error<out E : Any> : NetworkResponse<Nothing, E>() {
        abstract val error: E?
    }

    /** A non-2xx answer: its status code and its error body, or null when it could not be parsed. */
    data class ServerError<out E : Any>(override val error: E?, val code: Int) : Error<E>()

    /** The request failed on the way (no connection, timeout, broken stream...). */
    data class NetworkError(val exception: IOException) : Error<Nothing>() {
        override val error: Nothing? get() = null
    }

    /** Anything else, such as an unexpected empty body or a body that could not be parsed. */
    data class UnknownError(val exception: Throwable) : Error<Nothing>() {
        override val error: Nothing? get() = null
    }
}

/*
 * Wraps one request result as status, optional data, message and code; success and loading carry
 * no message, and only error takes a code.
 */
package com.belladex.data.remote

/**
 * One request outcome: its status, the parsed body (if any), a message and the HTTP or server code.
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?, val code: Int? = null) {
    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(message: String, data: T? = null, code: Int? = null): Resource<T> =
            Resource(Status.ERROR, data, message, code)

        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null)
    }
}

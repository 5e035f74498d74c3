/*
 * Classifies any throwable for callers by running it through convertException with no call URL.
 * Because of that, a non-whitelisted 401 passed here also starts a logout.
 */
@file:JvmName("RetrofitErrorExtKt")

package velbeno.words.core.domain.errorhandle

import javax.net.ssl.SSLHandshakeException

import velbeno.words.core.data.network.exceptions.HttpCodeException
import velbeno.words.core.data.network.exceptions.InternetConnectionException

fun RetrofitExceptionHandler.getErrorType(error: Throwable): ErrorType {
    val httpException = convertException(null, error)
    return when {
        httpException is InternetConnectionException -> ErrorType.NO_NETWORK
        httpException is HttpCodeException||httpException is SSLHandshakeException -> ErrorType.HTTP_ERROR
        else -> ErrorType.INTERNAL_ERROR
    }
}

fun RetrofitExceptionHandler.getHttpErrorCodeOrNull(error: Throwable): Int? {
    val httpException = convertException(null, error)
    // An SSL handshake failure has no HTTP status, so it is reported as 525. Network errors and
    // unrecognised errors give null.
    return when (httpException) {
        is InternetConnectionException -> null
        is HttpCodeException -> httpException.httpErrorCode
        is SSLHandshakeException -> 525  /* ssl handshake invalid code*/
        else -> null
    }
}

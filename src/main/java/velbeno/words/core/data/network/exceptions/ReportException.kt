package velbeno.words.core.data.network.exceptions

import retrofit2.HttpException

import velbeno.words.core.util.analytics.SlaResult
import velbeno.words.core.util.analytics.toCodeResultPair

/**
 * The HTTP status of a failed call, 0 when there is none (no connection, other errors).
 */
fun getCode(throwable: Throwable): Int = when (throwable) {
    is HttpCodeException -> throwable.httpErrorCode
    is HttpException -> throwable.code()
    else -> 0
}

/** The server's Request-ID of a failed call, when it sent one. */
fun getRequestId(throwable: Throwable): String? = (throwable as? HttpCodeException)?.requestId

@JvmName("requestIdOf")
fun Throwable.getRequestId(): String? = getRequestId(this)

/**
 * Hands the SLA result and the error code of this failure to an analytics call.
 */
fun reportException(throwable: Throwable, report: (SlaResult, Int) -> Unit) {
    val (code, result) = throwable.toCodeResultPair()
    report(result, code)
}

@JvmName("reportExceptionOf")
fun Throwable.reportException(report: (SlaResult, Int) -> Unit) = reportException(this, report)

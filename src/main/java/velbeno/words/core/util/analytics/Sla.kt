/*
 * Turns a failure into the code and result pair reported for SLA statistics.
 */
package velbeno.words.core.util.analytics

import velbeno.words.core.data.network.exceptions.InternetConnectionException
import velbeno.words.core.data.network.exceptions.getCode
import velbeno.words.core.data.network.exceptions.getRequestId

/**
 * Получает код и результат ошибки для отправки статистики SLA
 */
fun Throwable.toCodeResultPair() =
        getCode(this) to
                if (this is InternetConnectionException) {
                    // Connectivity failures carry no request id.
                    SlaResult.NoConnection
                } else {
                    // Anything else is an internal error tagged with its request id.
                    SlaResult.InternalError(requestId = getRequestId(this))
                }

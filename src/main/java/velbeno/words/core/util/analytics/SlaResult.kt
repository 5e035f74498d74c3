/*
 * Closed set of SLA outcomes, each with a fixed report string; only InternalError can carry a
 * request id.
 */
package velbeno.words.core.util.analytics

sealed class SlaResult(val value: String, val requestId: String?) {
    object Success : SlaResult(value = "success", requestId = null)
    object NoConnection : SlaResult(value = "no connection", requestId = null)
    class InternalError(requestId: String?) : SlaResult(value = "internal error", requestId = requestId)
}

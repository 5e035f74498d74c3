package velbeno.words.core.data.network.exceptions

/**
 * No answer from the server: the host is unknown, the connection failed or timed out.
 */
class InternetConnectionException(
    cause: Throwable? = null,
    val callUrl: String? = null
) : Exception("No connection" + (callUrl?.let { ": $it" } ?: ""), cause)

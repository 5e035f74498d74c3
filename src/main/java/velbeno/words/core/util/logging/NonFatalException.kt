package velbeno.words.core.util.logging

/** A failure worth reporting that the screen recovers from (e.g. by offering a retry). */
open class NonFatalException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

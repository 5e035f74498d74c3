package velbeno.words.core.data.network.exceptions

/** A plain failure with no HTTP or network detail; screens show the generic error text for it. */
class JustException(message: String? = null) : Exception(message)

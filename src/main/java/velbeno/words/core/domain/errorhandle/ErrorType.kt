/*
 * Three kinds of failure: no network, HTTP error, internal error.
 */
package velbeno.words.core.domain.errorhandle

enum class ErrorType {
    NO_NETWORK,
    HTTP_ERROR,
    INTERNAL_ERROR
}

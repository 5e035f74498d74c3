/*
 * Contract for turning any network-call throwable into the app's typed exceptions.
 */
package velbeno.words.core.domain.errorhandle

interface RetrofitExceptionHandler {
    fun convertException(callUrl: String?, throwable: Throwable): Throwable
}

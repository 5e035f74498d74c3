/*
 * Carries the unhandled link; fillInStackTrace returns itself, skipping stack capture.
 */
package velbeno.words.domain.deeplink

class UnknownActionError(
    val originLink: String
): Throwable() {

    override fun fillInStackTrace(): Throwable {
        return this
    }
}

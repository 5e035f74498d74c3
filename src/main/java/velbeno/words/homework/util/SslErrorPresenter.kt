/*
 * Declares a single callback taking a nullable Int error code.
 */
package velbeno.words.homework.util

interface SslErrorPresenter {
    fun updateViews(errorCode: Int?)
}

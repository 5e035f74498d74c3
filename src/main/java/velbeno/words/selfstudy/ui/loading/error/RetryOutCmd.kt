/*
 * The single command sent when the user taps retry.
 */
package velbeno.words.selfstudy.ui.loading.error

object RetryOutCmd : ConnectionErrorOutCmd()

/*
 * Defines the single error command the loading presenter emits when loading fails.
 */
package velbeno.words.selfstudy.ui.loading

object ContentLoadingErrorOutCmd: ContentLoadingOutCmd()

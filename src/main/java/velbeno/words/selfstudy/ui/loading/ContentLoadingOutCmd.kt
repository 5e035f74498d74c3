/*
 * Sealed root of the commands the loading presenter sends through its out handler.
 */
package velbeno.words.selfstudy.ui.loading

sealed class ContentLoadingOutCmd

/*
 * Sealed root of the commands the final screen sends out through the module's handler.
 */
package velbeno.words.selfstudy.ui.course.finalscreen

sealed class FinalScreenOutCmd

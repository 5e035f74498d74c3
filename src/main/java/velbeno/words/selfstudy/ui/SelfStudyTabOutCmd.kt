/*
 * Sealed root of the tab's out commands, so the holder's when must cover each subclass.
 */
package velbeno.words.selfstudy.ui

sealed class SelfStudyTabOutCmd

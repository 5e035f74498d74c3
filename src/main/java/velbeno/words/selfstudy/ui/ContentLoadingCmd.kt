/*
 * Tab out command that makes the content loading screen the tab's root.
 */
package velbeno.words.selfstudy.ui

object ContentLoadingCmd: SelfStudyTabOutCmd()

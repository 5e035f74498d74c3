package velbeno.schoollesson.ui.content_main

import velbeno.schoollesson.domain.vimbox.LessonMainUIState

/**
 * The screen that holds the prev/next navigation panel of the lesson pages.
 */
interface NavPanelContainer {
    fun updateNavPanel(prevActive: Boolean, nextActive: Boolean)
    fun showNavPanelExternal()
    fun hideNavPanelExternal()
    fun updateUIState(newState: LessonMainUIState)
}

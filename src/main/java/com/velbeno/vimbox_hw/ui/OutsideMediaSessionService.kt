package com.velbeno.vimbox_hw.ui

/** A host activity that shows what is playing outside the app (its media session): the homework's title and step. */
interface OutsideMediaSessionService {

    fun updateTitle(title: String)

    fun updateSubtitle(subtitle: String)
}

package com.velbeno.talks.ui.main

sealed class TalksListErrorItem {
    /**
     * The teachers could not be loaded and none are cached.
     */
    object TeachersErrorItem : TalksListErrorItem()
}

package com.velbeno.vimbox_hw.domain

import com.github.terrakok.cicerone.androidx.AppScreen

/** The app's dictionary search, opened on a text selected in a homework. */
interface SearchWordsScreenFactory {
    fun getSearchWordsScreen(textToSearch: String? = null): AppScreen
}

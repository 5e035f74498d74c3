package com.velbeno.talks.ui.call

import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * Поиск собеседников
 * */
class TalksSearchScreen() : FragmentScreen(creator = {
    TalksSearchFragment()
})

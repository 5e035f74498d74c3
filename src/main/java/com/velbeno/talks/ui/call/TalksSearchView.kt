package com.velbeno.talks.ui.call

import moxy.MvpView
import velbeno.words.core.ui.progress.MoxyProgressIndicator

/**
 * Поиск собеседников
 * */
interface TalksSearchView : MvpView, MoxyProgressIndicator

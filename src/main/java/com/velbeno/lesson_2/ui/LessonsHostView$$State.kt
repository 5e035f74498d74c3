package com.velbeno.lesson_2.ui

import moxy.viewstate.MvpViewState

/**
 * The view has no commands, so nothing is recorded or replayed.
 */
class `LessonsHostView$$State` : MvpViewState<LessonsHostView>(), LessonsHostView

package com.velbeno.lesson_2.ui

import moxy.MvpView

/**
 * The host of a live lesson: it only holds the lesson screen, so it takes no commands.
 */
interface LessonsHostView : MvpView

package velbeno.schoollesson.ui.content_main

import moxy.MvpView

/**
 * Declares no commands: the presenter only tells the lesson room which panel the student opened.
 */
interface ContentMainView : MvpView

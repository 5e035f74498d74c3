package velbeno.words.appcommon.ui.localbrowser

import moxy.MvpView

/** The in-app browser takes no commands: the page drives what it shows. */
interface LocalBroView : MvpView

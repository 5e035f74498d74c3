package velbeno.words.mywords.ui.mywords

import moxy.MvpView

/** The my-words widget shows what its categories use case gives; its presenter only navigates. */
interface MyWordsNewView : MvpView

package velbeno.words.mywords.ui.eagle

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import velbeno.words.words_data.data.model.Level

interface EagleView : MvpView {

    /** The eagle of the level reached with [learnedWords] learned words. */
    @AddToEndSingle
    fun update(level: Level, learnedWords: Int)
}

package velbeno.words.mywords.ui.difficult

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface MyCompilationsView : MvpView {

    /** How many of my words the server counts as difficult for me. */
    @AddToEndSingle
    fun showDifficultWordsCount(count: Int)
}

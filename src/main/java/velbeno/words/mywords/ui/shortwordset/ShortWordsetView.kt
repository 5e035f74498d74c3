/*
 * The short wordset screen's view contract; each of its two calls keeps only its latest value for
 * views that attach later.
 */
package velbeno.words.mywords.ui.shortwordset

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import velbeno.words.words_data.data.model.MeaningWord

interface ShortWordsetView : MvpView {

    @AddToEndSingle
    fun showTitle(title: String)

    @AddToEndSingle
    fun showWords(words: List<MeaningWord>)
}

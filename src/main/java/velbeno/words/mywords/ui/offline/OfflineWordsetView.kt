/*
 * The view's single call shows an offline wordset, and only its latest call is kept for replay.
 */
package velbeno.words.mywords.ui.offline

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import velbeno.words.words_data.data.model.OfflineWordset

internal interface OfflineWordsetView : MvpView {

    @AddToEndSingle
    fun showWordset(wordset: OfflineWordset)
}

/*
 * The chooser's view shows the candidate wordsets (only the latest list is kept) and takes the
 * progress indicator's commands.
 */
package velbeno.words.mywords.ui.choosefromwordset

import moxy.viewstate.strategy.alias.AddToEndSingle
import velbeno.words.core.ui.progress.MoxyProgressIndicator
import velbeno.words.words_data.data.model.WordsetInfoLocal

interface ChooseFromWordsetView : MoxyProgressIndicator {
    @AddToEndSingle
    fun showContent(value: List<WordsetInfoLocal>)
}

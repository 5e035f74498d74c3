/*
 * Adds two view calls to the progress ones from MoxyProgressIndicator: the word list, kept for
 * replay, and the reset notice, shown once.
 */
package velbeno.words.mywords.ui.selectablewords

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import velbeno.words.core.ui.progress.MoxyProgressIndicator
import velbeno.words.mywords.data.model.db.EditableWordsetWord

interface SelectableWordsView : MoxyProgressIndicator {
    @AddToEndSingle
    fun showWords(title: String?, words: List<EditableWordsetWord>)

    @OneExecution
    fun showProgressReset(count: Int)
}

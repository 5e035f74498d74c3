/*
 * These are the commands the edit presenter sends the fragment. The two messages run once and are
 * not replayed. The list, the button state and the title fields keep only their latest call for a
 * view that attaches again.
 */
package velbeno.words.mywords.ui.editwordset

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import velbeno.words.core.ui.progress.MoxyProgressIndicator
import velbeno.words.mywords.data.model.db.EditableWordsetWord
import velbeno.words.words_data.data.model.WordsetInfo

interface EditWordsetView : MoxyProgressIndicator {
    @OneExecution
    fun showValidationError()

    @OneExecution
    fun showAddWordsNotification(addedCount: Int)

    @AddToEndSingle
    fun setWords(list: List<EditableWordsetWord>)

    @AddToEndSingle
    fun enabledFromWordsetButton(value: Boolean)

    @AddToEndSingle
    fun updateWord(info: WordsetInfo)
}

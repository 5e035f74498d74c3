/*
 * Turns the presenter's outgoing commands into router calls. SelectWordset opens word selection
 * for the chosen wordset with the target id and the callback passed along unchanged.
 * ReturnToWordsSet goes back to the local wordset viewer.
 */
package velbeno.words.mywords.ui.choosefromwordset

import velbeno.words.core.navigation.MvpRouter
import velbeno.words.mywords.data.model.db.EditableWordsetWord
import velbeno.words.mywords.ui.selectablewords.SelectableWordsScreen
import velbeno.words.mywords.ui.wordsetview.WordsetViewerLocalScreenBack

internal class OutHolder(private val router: MvpRouter, callbackIn: ((Map<Long, EditableWordsetWord>) -> Unit)?) {
    val out: (ChooseFromWordsetOutCmd) -> Unit = { inCmd ->
        when (inCmd) {
            is SelectWordset -> router.navigateTo(SelectableWordsScreen(inCmd.targetWordsetId, inCmd.wordsetId, callbackIn))
            is ReturnToWordsSet -> router.backTo(WordsetViewerLocalScreenBack)
        }
    }
}

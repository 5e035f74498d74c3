/*
 * Maps each EditWordsetOutCmd from the edit-wordset screen to navigation: leaving through the
 * router, or opening a search, word-selection or other-wordset screen. Each of those screens
 * returns its result through a callback into the same presenter.
 */
package velbeno.words.mywords.ui.editwordset

import velbeno.words.core.navigation.MvpRouter
import velbeno.words.mywords.data.model.db.toEditableWordsetWord
import velbeno.words.mywords.ui.choosefromwordset.ChooseFromWordsetScreen
import velbeno.words.mywords.ui.selectablewords.SelectableForEditScreen

class OutHolder(
    private val router: MvpRouter,
    private val presenter: EditWordsetPresenter) {

    val out: (EditWordsetOutCmd) -> Unit = { cmd ->
        when (cmd) {
            is CloseScreen -> router.exit()

            is ShowAddFromDictionaryScreen -> presenter.openSearchScreen(
                cmd.list.toSet()) {
                // Search results become editable words keyed by meaningId, and associateBy keeps
                // the last word for a repeated meaningId.
                presenter.handleResultFromScreen(it.map { it.toEditableWordsetWord() }.associateBy { it.meaningId })
            }

            is ShowEditableWordsetScreen -> {
                router.navigateTo(SelectableForEditScreen(cmd.list) {
                    // Removed and reset words come back together in one presenter call.
                    presenter.handleRemoveOrResetWords(it.removedWords, it.resetedWords)
                })
            }

            is ShowAddFromOtherScreen -> router.navigateTo(
                    ChooseFromWordsetScreen(-1, presenter::handleResultFormWordSet))
        }
    }

}

/*
 * Holds the subscribers that the wordset viewer's presenter hands its streams to. The info
 * subscriber chooses between the local and catalog layouts and the buttons to show. The training
 * one feeds the training button, and the last reports whether other wordsets exist.
 */
package velbeno.words.mywords.ui.wordsetview

import velbeno.words.core.data.network.exceptions.NotFoundException
import velbeno.words.core.ui.subscribers.LoadSubscriber
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.logic.model.TrainingInfo
import velbeno.words.training.data.db.WordsetDbRepo
import velbeno.words.words_data.data.model.WordsetInfo
import velbeno.words.words_data.data.model.WordsetInfoLocal
import velbeno.words.words_domain.data.model.ui.LocalWordsetWordStats

/**
 * Shows the wordset: mine with its words' progress and my actions, or the catalog's with "add";
 * a wordset that is no more closes the screen.
 */
class WordsetInfoSubscriber(
    private val wordsetDbRepo: WordsetDbRepo,
    private val out: (WordsetViewerOutCmd) -> Unit
) : LoadSubscriber<WordsetViewerView, WordsetInfo>("DEFAULT_SPINER") {

    override fun onValue(view: WordsetViewerView, value: WordsetInfo) {
        // A null source falls back to WordsetInfo.SOURCE_DEFAULT before being passed on.
        val source = value.source ?: WordsetInfo.SOURCE_DEFAULT
        // Stats for my wordsets are read from the repository on each value. Catalog wordsets get
        // their own word count, with zero known and zero to repeat.
        if (value is WordsetInfoLocal) {
            view.showLocalWordset(value, wordsetDbRepo.wordsetWordsStats(value.wordsetId))
        } else {
            view.showCatalogWordset(value, LocalWordsetWordStats(value.wordsCount, 0, 0, null))
        }
        // Both flags come from one type check: a local wordset turns on the menu, and anything
        // else turns on the add button.
        view.updateMenuButtons(value is WordsetInfoLocal, source)
        view.updateActionButtons(value !is WordsetInfoLocal)
    }

    override fun onError(view: WordsetViewerView, throwable: Throwable) {
        if (throwable is NotFoundException) {
            // Only a missing wordset closes the screen. skipDefaultHandle is called first, and
            // super.onError still runs for every error.
            skipDefaultHandle()
            out(CloseScreen)
        }
        super.onError(view, throwable)
    }
}

class TrainingInfoSubscriber : SilenceSubscriber<WordsetViewerView, TrainingInfo>() {
    override fun onValue(view: WordsetViewerView, value: TrainingInfo) {
        view.updateTrainingButtons(value)
    }
}

class HaveOtherNotEmptySubscriber : SilenceSubscriber<WordsetViewerView, Boolean>() {
    override fun onValue(view: WordsetViewerView, value: Boolean) {
        view.userHaveOtherWordsets(value)
    }
}

/*
 * Loads one wordset for the short list. On the first view attach it starts two subscriptions on
 * the wordset repository: one turns the wordset's info into the title, and the other turns its
 * words, sorted alphabetically, into the list. Both results go through viewState, so a view that
 * attaches later still gets the latest of each. Back navigation closes the screen through the
 * router.
 */
package velbeno.words.mywords.ui.shortwordset

import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.navigation.NestedNavigation
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.training.data.db.WordsetDbRepo
import velbeno.words.training.data.model.ShortWordsetData
import velbeno.words.words_data.data.model.MeaningWord
import velbeno.words.words_data.data.model.WordsetInfo

@InjectViewState
class ShortWordsetPresenter @Inject constructor(
    private val data: ShortWordsetData,
    private val wordsetDbRepo: WordsetDbRepo,
    private val router: MvpRouter
) : MvpBasePresenter<ShortWordsetView>(), NestedNavigation {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        subscribeUI(wordsetDbRepo.observeWordsetInfo(data.wordsetId), object : SilenceSubscriber<ShortWordsetView, WordsetInfo>() {
            override fun onValue(view: ShortWordsetView, value: WordsetInfo) {
                super.onValue(view, value)
                // A null title becomes an empty string.
                viewState.showTitle(value.title.orEmpty())
            }
        })
        // Removed words are included only when the screen was opened with includeRemoved set.
        subscribeUI(
            wordsetDbRepo.getSortedWordsetWords(data.wordsetId, sortByAlphabet = true, includedDeleted = data.includeRemoved),
            object : SilenceSubscriber<ShortWordsetView, List<MeaningWord>>() {
                override fun onValue(view: ShortWordsetView, value: List<MeaningWord>) {
                    super.onValue(view, value)
                    viewState.showWords(value)
                }
            })
    }

    override fun onBackPressed(): Boolean {
        router.exit()
        return true
    }
}

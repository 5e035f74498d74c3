/*
 * Feeds the eagle widget: on first attach it counts learned words, asks EagleLevelManager for the
 * matching level and sends both to the view. The stats button delegates to MyWordsFeatureRequest.
 */
package velbeno.words.mywords.ui.eagle

import javax.inject.Inject

import moxy.InjectViewState

import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.mywords.MyWordsFeatureRequest
import velbeno.words.training.data.db.WordsetDbRepo
import velbeno.words.words_data.domain.EagleLevelManager

@InjectViewState
class EagleWidgetPresenter @Inject constructor(
    private val myWordsFeatureRequest: MyWordsFeatureRequest,
    private var levelManager: EagleLevelManager,
    private val wordsetDbRepo: WordsetDbRepo
) : MoxyBasePresenter<EagleView>() {

    fun openStatsScreen() {
        myWordsFeatureRequest.openStatistics()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The count is read synchronously inside onFirstViewAttach, so it is taken when the first
        // view attaches rather than on each later attach.
        val learnedWords =  loadSize()
        val level = levelManager.getCurrentLevel(learnedWords)
        viewState?.update(level, learnedWords)
    }

    /**
     * Passes an empty set and true to countWordsInGroup; the result is used as the learned-word
     * total.
     */
    private fun loadSize() = wordsetDbRepo.countWordsInGroup(emptySet(), true)
}

/*
 * Loads the words of the requested statistics kind from WordsDbRepo once per presenter and keeps
 * pushing them, sorted, to the view; a clicked word opens its card.
 */
package velbeno.words.mywords.ui.wordsstatistic

import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.training.data.db.WordsDbRepo
import velbeno.words.words_card.ui.container.single.SingleCardContainerScreen
import velbeno.words.words_data.data.model.StatisticWordsType
import velbeno.words.words_data.data.model.UserWordLocal

/** My words of one statistics kind, kept up to date with the store; a word opens its card. */
@InjectViewState
internal class WordsStatisticWordsTypePresenter @Inject constructor(
    private val type: StatisticWordsType,
    private val wordsDbRepo: WordsDbRepo
) : MoxyBasePresenter<WordsStatisticWordsTypeView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Because it is used as an expression, the when must cover every StatisticWordsType, so a
        // new kind needs its own branch here.
        val words = when (type) {
            StatisticWordsType.LEARNED_WORDS -> wordsDbRepo.getLearnedUserWords()
        }
        subscribeUI(words, object : SilenceSubscriber<WordsStatisticWordsTypeView, List<UserWordLocal>>() {
            override fun onValue(view: WordsStatisticWordsTypeView, value: List<UserWordLocal>) {
                // Sorts ignoring case and treats a null text as empty, so null, "banana", "Apple"
                // are shown as null, Apple, banana.
                view.showWords(value.sortedBy { it.text.orEmpty().lowercase() })
            }
        })
    }

    fun onWordClicked(word: UserWordLocal) {
        // Uses the base presenter's router and passes only the meaning id, with no wordset.
        router.navigateTo(SingleCardContainerScreen(word.meaningId))
    }
}

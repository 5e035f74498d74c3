/*
 * The card screen's view contract as the presenter drives it. The word, its learning status with
 * an in-progress flag, the content items and the card list are kept and restored to a recreated
 * view, while an add error is delivered once.
 */
package velbeno.words.words_card.ui.container.single

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import velbeno.words.core.data.model.WordLearningStatus
import velbeno.words.words_card.data.model.ui.CardListUIInfo
import velbeno.words.words_data.data.model.MeaningWord

interface SingleCardContainerView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showWord(word: MeaningWord)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showStatus(status: WordLearningStatus, inProgress: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showContent(items: List<Any>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCardList(list: CardListUIInfo)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAddError(error: Throwable)
}

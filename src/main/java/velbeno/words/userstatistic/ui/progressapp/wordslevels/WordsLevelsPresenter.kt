/*
 * Reads the word count for each level from the database and turns the counts into legend items
 * ordered by level. Each item carries its whole-number percentage share and its index, and the
 * result goes to StatisticItemsView.bind.
 */
package velbeno.words.userstatistic.ui.progressapp.wordslevels

import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.userstatistic.data.db.StatisticDbProxy
import velbeno.words.userstatistic.data.model.LegendWordsLevelItemUi
import velbeno.words.userstatistic.ui.progressapp.StatisticItemsView

/**
 * My words by difficulty level, in level order; the widget labels and colours them.
 */
@InjectViewState
class WordsLevelsPresenter @Inject constructor(
    private val dbProxy: StatisticDbProxy
) : MoxyBasePresenter<StatisticItemsView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The total is at least 1, so an empty map yields an empty list, which hides the widget,
        // rather than dividing by zero.
        dbProxy.wordsLevels().map { counts ->
            val total = counts.values.sum().coerceAtLeast(1)
            // Percentages use integer division and round down, so they can sum to less than 100.
            // For example, counts {1=1, 2=2} give total 3, so level 1 becomes 33 at index 0 and
            // level 2 becomes 66 at index 1.
            counts.entries.sortedBy { it.key }.mapIndexed { index, (level, count) ->
                LegendWordsLevelItemUi(level, index, count * 100 / total, level.toString())
            }
        }.subscribeToSilence {
            onValue { view, items -> view.bind(items) }
        }
    }
}

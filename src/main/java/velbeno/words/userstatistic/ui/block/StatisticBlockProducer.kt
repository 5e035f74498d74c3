/*
 * Wraps each learned-word count emitted by the statistics database in a new one-item list holding
 * a StatisticBlock. Its openStatistic method sends the router to the progress screen.
 */
package velbeno.words.userstatistic.ui.block

import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.unwidget.UnwidgetProducer
import velbeno.words.core.util.ext.toObservable
import velbeno.words.userstatistic.data.db.StatisticDbProxy
import velbeno.words.userstatistic.ui.progressapp.ProgressAppScreen

class StatisticBlockProducer @Inject constructor(
        private val database: StatisticDbProxy,
        private val router: MvpRouter
) : UnwidgetProducer {

    override fun observeData(): Observable<List<Any>> {
        // flatMap runs once per emitted count, so every new count yields a fresh single-element
        // list.
        return database.getLearnedUserWordsCount().flatMap {
            ArrayList<Any>().apply {
                add(StatisticBlock(it))
            }.toObservable()
        }
    }

    fun openStatistic() {
        router.navigateTo(ProgressAppScreen)
    }
}

/*
 * Declares the Moxy view for the video detailed rating screen. Progress and error calls come from
 * MoxyProgressIndicator, and commands default to AddToEndSingleStrategy.
 */
package velbeno.schoollesson.ui.rate.detailed

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import velbeno.schoollesson.domain.rate.DetailedRateConfig
import velbeno.words.core.ui.progress.MoxyProgressIndicator

@StateStrategyType(AddToEndSingleStrategy::class)
interface VideoDetailRateView : MvpView, MoxyProgressIndicator {

    /**
     * Показываем форму для детального оценивания
     */
    fun showDetailedRate(config: DetailedRateConfig)

}

/*
 * View contract for the loading screen: switcher and shimmer toggles on top of the progress and
 * error calls it inherits.
 */
package velbeno.words.selfstudy.ui.loading

import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import velbeno.words.core.ui.progress.MoxyProgressIndicator

/**
 * Для загрузки курса/уровня
 */
interface ContentLoadingView : MvpView, MoxyProgressIndicator {

    /**
     * SkipStrategy means these calls reach only views attached at that moment.
     */
    @StateStrategyType(SkipStrategy::class)
    fun setCourseLevelSwitcherVisibility(isVisible: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun setShimmerActivated(isActivated: Boolean)
}

/*
 * Declares what KidFirstLessonPresenter can tell its view: clear the picked goals, plus the
 * progress and error calls inherited from MoxyProgressIndicator.
 */
package velbeno.words.leadgeneration.ui.firstlesson.kid

import moxy.MvpView
import moxy.viewstate.strategy.StateStrategyType

import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.MoxyProgressIndicator

interface KidFirstLessonView : MvpView, MoxyProgressIndicator {
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "initToolbar")
    fun clearGoals()
}

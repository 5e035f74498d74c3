/*
 * Moxy view contract for the stories screen, with progress-indicator methods added.
 */
package velbeno.words.selfstudy_practice.ui.stories

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import velbeno.words.core.ui.progress.MoxyProgressIndicator

interface SelfStudyStoriesView : MvpView, MoxyProgressIndicator {

    /**
     * Both methods share the "render" tag, so the newest list or error replaces the other in the
     * replay queue.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "render")
    fun render(categories: List<Any?>)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "render")
    fun showError(throwable: Throwable)
}

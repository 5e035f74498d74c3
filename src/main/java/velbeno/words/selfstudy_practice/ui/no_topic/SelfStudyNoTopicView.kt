/*
 * Declares the dialog's two results. Both share the content tag, so only the latest success or
 * error is kept for replay.
 */
package velbeno.words.selfstudy_practice.ui.no_topic

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

interface SelfStudyNoTopicView : MvpView {

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "content")
    fun showSuccess()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "content")
    fun showError()
}

/*
 * Screen contract: load content from a URL, show or hide an error, and show or hide a back button.
 */
package velbeno.schoollesson.ui.main

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface VimboxWebBasedHomeworkView : MvpView {

	fun showContent(url: String)

	fun showError(throwable: Throwable)

	fun hideError()

	fun showBackButton()

	fun hideBackButton()
}

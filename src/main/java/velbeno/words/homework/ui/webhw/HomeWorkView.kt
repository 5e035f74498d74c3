/*
 * Declares what the homework web screen shows when told to: a page URL, or an error to show or
 * hide.
 */
package velbeno.words.homework.ui.webhw

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface HomeWorkView : MvpView {

    fun showError(throwable: Throwable)

    fun hideError()

    fun showContent(url: String)

}

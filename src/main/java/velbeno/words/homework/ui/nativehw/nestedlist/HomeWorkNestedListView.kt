/*
 * Declares the screen contract the presenter drives: list content, start-button state, loading and
 * error display, and visibility of the words row, all queued with the add-to-end-single strategy.
 */
package velbeno.words.homework.ui.nativehw.nestedlist

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface HomeWorkNestedListView : MvpView {
    fun setupList(list: List<Any>)
    fun setStartHomeWorkEnable(status: HomeworkStatus)
    fun startLoading()
    fun stopLoading()
    fun showError()
    fun updateWordsButtonVisibility(visible: Boolean)
    fun showHomeworkLoadError()
}

/*
 * Supplies Moxy with a new HomeWorkNestedListView$$State to serve as the presenter's view state.
 */
package velbeno.words.homework.ui.nativehw.nestedlist

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `HomeworkNestedListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `HomeWorkNestedListView$$State`()
    }
}

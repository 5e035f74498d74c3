/*
 * Supplies the presenter's view state by creating a new PersonalAccountTabView$$State on each
 * call.
 */
package velbeno.words.ui.personal

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PersonalAccountTabPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `PersonalAccountTabView$$State`()
}

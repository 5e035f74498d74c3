/*
 * Gives Moxy a new PersonalManagerView$$State as the view state for the presenter.
 */
package velbeno.words.profilestudent.ui.multiproduct.manager

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `PersonalManagerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PersonalManagerView$$State`()
}

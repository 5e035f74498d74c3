/*
 * Gives Moxy a new TalksInfoView$$State each time a TalksInfoPresenter needs a view state.
 */
package velbeno.words.profilestudent.ui.multiproduct.talks

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `TalksInfoPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `TalksInfoView$$State`()
}

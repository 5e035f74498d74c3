/*
 * Gives Moxy the view-state object that this presenter's commands pass through.
 */
package velbeno.words.selfstudy_practice.ui.stories

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SelfStudyStoriesPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `SelfStudyStoriesView$$State`()
}

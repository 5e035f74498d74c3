/*
 * Gives Moxy a new StoryViewerView$$State on every call, to queue commands for a
 * StoryViewerPresenter's views.
 */
package velbeno.words.stories.ui.viewer

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `StoryViewerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `StoryViewerView$$State`()
    }
}

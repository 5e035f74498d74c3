/*
 * Tells Moxy to create a FeedBlockView$$State as the view state of FeedBlockPresenter.
 */
package velbeno.words.feed.ui.feedblock

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `FeedBlockPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `FeedBlockView$$State`()
    }
}

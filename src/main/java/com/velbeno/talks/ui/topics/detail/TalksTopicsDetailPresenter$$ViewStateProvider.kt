/*
 * Gives Moxy a new TalksTopicsDetailView$$State each time it needs this presenter's view state.
 */
package com.velbeno.talks.ui.topics.detail

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TalksTopicsDetailPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TalksTopicsDetailView$$State`()
    }
}

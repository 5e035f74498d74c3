/*
 * Gives Moxy the view state for the search presenter, a new TalksSearchView$$State on each call.
 */
package com.velbeno.talks.ui.call

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TalksSearchPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TalksSearchView$$State`()
    }
}

/*
 * Hands Moxy a fresh `TalksMainView$$State` each time this presenter's view state is requested.
 */
package com.velbeno.talks.ui.main

import moxy.ViewStateProvider
import moxy.MvpView
import moxy.viewstate.MvpViewState

class `TalksMainPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TalksMainView$$State`()
    }

}

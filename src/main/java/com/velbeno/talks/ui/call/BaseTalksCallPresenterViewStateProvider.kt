/*
 * Gives the presenter a new BaseTalksMainView$$State as its view state each time one is requested.
 */
package com.velbeno.talks.ui.call

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BaseTalksCallPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BaseTalksMainView$$State`()
    }
}

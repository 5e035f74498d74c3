/*
 * Tells Moxy which view state to use for TalksShowcasePresenter; each call returns a new
 * TalksShowcaseView$$State.
 */
package com.velbeno.talks.ui.showcase

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

internal class `TalksShowcasePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView>? {
        return `TalksShowcaseView$$State`()
    }
}

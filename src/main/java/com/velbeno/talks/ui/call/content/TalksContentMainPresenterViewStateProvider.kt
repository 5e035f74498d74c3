/*
 * Gives Moxy a new view-state object for the presenter's view interface.
 */
package com.velbeno.talks.ui.call.content

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `TalksContentMainPresenter$$ViewStateProvider` :
    ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        `TalksContentMainView$$State`()
}

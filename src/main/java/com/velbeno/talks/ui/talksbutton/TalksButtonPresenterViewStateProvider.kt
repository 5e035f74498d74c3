/*
 * Gives TalksButtonPresenter a fresh TalksButtonViewState, through which its view commands pass.
 */
package com.velbeno.talks.ui.talksbutton

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `TalksButtonPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = TalksButtonViewState()
}

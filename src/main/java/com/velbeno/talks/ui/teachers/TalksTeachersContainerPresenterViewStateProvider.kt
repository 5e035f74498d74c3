/*
 * Gives the teachers container presenter its view state, a new TalksTeachersContainerView$$State
 * on each request.
 */
package com.velbeno.talks.ui.teachers

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TalksTeachersContainerPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `TalksTeachersContainerView$$State`()
}

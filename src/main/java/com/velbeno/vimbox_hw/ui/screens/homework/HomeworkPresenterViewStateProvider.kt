/*
 * Hands Moxy a new HomeworkView$$State each time it asks for HomeworkPresenter's view state.
 */
package com.velbeno.vimbox_hw.ui.screens.homework

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `HomeworkPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `HomeworkView$$State`()
    }
}

/*
 * Gives Moxy a new LessonsHostView$$State each time it asks for this presenter's view state.
 */
package com.velbeno.lesson_2.ui

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `LessonsHostPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `LessonsHostView$$State`()
}

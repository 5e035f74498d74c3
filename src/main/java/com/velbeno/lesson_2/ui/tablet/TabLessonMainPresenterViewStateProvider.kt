/*
 * Gives Moxy a new TabLessonMainView$$State each time the presenter needs a view state.
 */
package com.velbeno.lesson_2.ui.tablet

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TabLessonMainPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `TabLessonMainView$$State`()
}

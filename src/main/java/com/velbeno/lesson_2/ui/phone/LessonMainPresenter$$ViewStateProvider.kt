/*
 * Supplies Moxy with a new LessonMainView$$State each time the presenter's view state is
 * requested.
 */
package com.velbeno.lesson_2.ui.phone

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

internal open class `LessonMainPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `LessonMainView$$State`()
    }
}

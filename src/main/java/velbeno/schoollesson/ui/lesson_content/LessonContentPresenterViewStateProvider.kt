/*
 * Returns a new LessonContentView state object each time the presenter's view state is requested.
 */
package velbeno.schoollesson.ui.lesson_content

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `LessonContentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `LessonContentView$$State`()
    }
}

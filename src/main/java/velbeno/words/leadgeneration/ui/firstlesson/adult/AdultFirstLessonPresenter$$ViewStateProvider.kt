/*
 * Gives Moxy the generated view state that buffers commands for AdultFirstLessonView.
 */
package velbeno.words.leadgeneration.ui.firstlesson.adult

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AdultFirstLessonPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AdultFirstLessonView$$State`()
}

/*
 * Supplies Moxy with a new KidFirstLessonView$$State for KidFirstLessonPresenter to buffer view
 * commands.
 */
package velbeno.words.leadgeneration.ui.firstlesson.kid

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `KidFirstLessonPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `KidFirstLessonView$$State`()
    }
}

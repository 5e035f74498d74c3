/*
 * Gives Moxy the presenter's view state; each call builds a new HomeworkShowcaseView$$State.
 */
package velbeno.words.homework.ui.showcase

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `HomeworkShowcasePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `HomeworkShowcaseView$$State`()
    }

}

/*
 * Supplies Moxy with a new SelfStudyView state object each time getViewState is called.
 */
package velbeno.words.selfstudy.ui.selfstudy

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `SelfStudyPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `SelfStudyView$$State`()
    }
}

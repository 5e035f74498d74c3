/*
 * Supplies Moxy with a new SelfStudyView$$State instance each time a view state is requested.
 */
package velbeno.words.selfstudy_practice.ui.render

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SelfStudyRenderPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SelfStudyView$$State`()
}

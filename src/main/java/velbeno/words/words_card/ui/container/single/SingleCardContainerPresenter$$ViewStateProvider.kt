/*
 * Supplies Moxy with a new `SingleCardContainerView$$State` on each call, as the presenter's view
 * state.
 */
package velbeno.words.words_card.ui.container.single

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SingleCardContainerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SingleCardContainerView$$State`()
}

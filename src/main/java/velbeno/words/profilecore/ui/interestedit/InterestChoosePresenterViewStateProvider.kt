/*
 * Supplies Moxy with a new InterestChooseView$$State on each call, the object that queues and
 * replays InterestChooseView commands.
 */
package velbeno.words.profilecore.ui.interestedit

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `InterestChoosePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `InterestChooseView$$State`()
}

/*
 * Gives Moxy a fresh FullContactsShareView state object on each getViewState call.
 */
package velbeno.words.referral_share.ui.fullcontactslist

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `FullContactsSharePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `FullContactsShareView$$State`()
}

package velbeno.words.referral_share.ui.referralshare

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy locates this provider by the presenter class name plus "$$ViewStateProvider".
class `ReferralSharePresenter$$ViewStateProvider`: ViewStateProvider() {
    /**
     * Each call returns a new view state, so no two presenters share queued commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return ReferralShareViewState()
    }
}

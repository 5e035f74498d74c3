package velbeno.words.profilestudent.ui.multiproduct.payment

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this class by its name
open class `PaymentFooterPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Builds a new, empty view state each call, since the view declares no commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PaymentFooterView$$State`()
    }
}

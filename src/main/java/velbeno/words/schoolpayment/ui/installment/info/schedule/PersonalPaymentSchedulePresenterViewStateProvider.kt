package velbeno.words.schoolpayment.ui.installment.info.schedule

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this provider by the presenter's class name, so the generated names are kept
open class `PersonalPaymentSchedulePresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * A new state instance is built on every call.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PersonalPaymentScheduleView$$State`()
    }
}

/*
 * Gives each PaySuccessPresenter a new view state; the view declares no commands, so there is
 * nothing to replay.
 */
package velbeno.words.schoolpayment.ui.result

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PaySuccessPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PaySuccessView$$State`()
}

class `PaySuccessView$$State` : MvpViewState<PaySuccessView>(), PaySuccessView

/*
 * Gives Moxy the view state for InstallmentInfoPresenter by creating a new InstallmentInfoView
 * state object on each call.
 */
package velbeno.words.schoolpayment.ui.installment.info

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `InstallmentInfoPresenter$$ViewStateProvider` : ViewStateProvider() {

  override fun getViewState(): MvpViewState<out MvpView> =
    `InstallmentInfoView$$State`()

}

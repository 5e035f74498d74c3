/*
 * Moxy view state for the footer; with no commands, it records nothing.
 */
package velbeno.words.profilestudent.ui.multiproduct.payment

import moxy.viewstate.MvpViewState

open class `PaymentFooterView$$State` : MvpViewState<PaymentFooterView>(), PaymentFooterView

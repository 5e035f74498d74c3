/*
 * Combines the Moxy view contract with pay-button output and progress-indicator callbacks for the
 * prices screens.
 */
package velbeno.words.schoolpayment.ui.prices.common

import moxy.MvpView
import velbeno.words.core.ui.progress.MoxyProgressIndicator
import velbeno.words.schoolpayment.ui.widget.pay.PayButtonOutputViewDelegate

interface CommonPricesView : MvpView, PayButtonOutputViewDelegate, MoxyProgressIndicator

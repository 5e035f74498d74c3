/*
 * Starts the paywall flow by opening the main screen on the controller bound under the
 * PaywallRouter qualifier.
 */
package velbeno.words.paywall.ui.flow

import javax.inject.Inject
import velbeno.words.paywall.ui.flow.controller.PaywallFlowController
import velbeno.words.paywall.ui.flow.controller.PaywallFlowListener
import velbeno.words.schoolpayment.di.module.PaywallRouter

class PaywallFlowListenerImpl @Inject constructor(
    @PaywallRouter private val flowController: PaywallFlowController
) : PaywallFlowListener {

    override fun onFlowStarted() {
        flowController.openMain()
    }
}

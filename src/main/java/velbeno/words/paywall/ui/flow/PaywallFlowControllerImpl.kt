/*
 * Navigation of the paywall flow on the router it is given: the main screen, the subscription
 * terms in a browser, and leaving.
 */
package velbeno.words.paywall.ui.flow

import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.SupportedBrowserScreen
import velbeno.words.paywall.ui.flow.controller.PaywallFlowController
import velbeno.words.paywall.ui.main.PaywallMainScreen

class PaywallFlowControllerImpl(private val router: MvpRouter) : PaywallFlowController {

    override fun openMain() {
        // newRootScreen replaces the whole stack, so nothing stays below the main screen.
        router.newRootScreen(PaywallMainScreen)
    }

    override fun openConditions() {
        router.navigateTo(SupportedBrowserScreen(CONDITIONS_URL))
    }

    override fun back() {
        router.exit()
    }

    companion object {
        private const val CONDITIONS_URL = "https://service.example/subscription/terms"
    }
}

/*
 * Hands other features the paywall's entry screen, which is always the same PaywallScreen object.
 */
package velbeno.words.paywall.domain

import com.github.terrakok.cicerone.androidx.AppScreen
import javax.inject.Inject
import velbeno.words.paywall.PaywallFeatureApi
import velbeno.words.paywall.ui.flow.PaywallScreen

class PaywallFeatureApiImpl @Inject constructor() : PaywallFeatureApi {
    override fun getPaywallScreen(): AppScreen = PaywallScreen
}

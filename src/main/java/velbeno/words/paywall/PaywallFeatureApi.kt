package velbeno.words.paywall

import com.github.terrakok.cicerone.androidx.AppScreen

/**
 * The subscription paywall for other parts.
 */
interface PaywallFeatureApi {
    fun getPaywallScreen(): AppScreen
}

package velbeno.words.paywall.ui.flow.controller

/**
 * What the paywall's flow fragment reports to its flow.
 */
interface PaywallFlowListener {
    fun onFlowStarted()
}

package velbeno.words.paywall.ui.flow.controller

/**
 * Moves between the paywall's screens inside its flow.
 */
interface PaywallFlowController {
    fun openMain()
    fun openConditions()
    fun back()
}

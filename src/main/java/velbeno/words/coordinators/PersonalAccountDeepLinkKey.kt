package velbeno.words.coordinators

import velbeno.words.core.navigation.DeepLinkKey

/**
 * Selects the PersonalAccount tab of the main flow (VelbenoMainFlowScreen).
 */
object PersonalAccountDeepLinkKey : DeepLinkKey

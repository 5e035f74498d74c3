package velbeno.words.coordinators

import velbeno.words.core.navigation.DeepLinkKey

/**
 * Selects the FeedBlock tab of the main flow (VelbenoMainFlowScreen).
 */
object FeedBlockDeepLinkKey : DeepLinkKey

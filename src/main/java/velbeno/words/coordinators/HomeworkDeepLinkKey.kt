package velbeno.words.coordinators

import velbeno.words.core.navigation.DeepLinkKey

/**
 * Selects the Homework tab of the main flow (VelbenoMainFlowScreen).
 */
object HomeworkDeepLinkKey : DeepLinkKey

package velbeno.words.core.navigation

/**
 * Names the tab that a deep link opens.
 */
interface DeepLinkKey

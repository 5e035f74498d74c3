package velbeno.words.messenger.data.model.ui

/** The banner on top of the chat list, if any. */
sealed class Banner

object NoBanner : Banner()

/** Asks the user to switch notifications on, so that chat messages reach them. */
object NotificationsBanner : Banner()

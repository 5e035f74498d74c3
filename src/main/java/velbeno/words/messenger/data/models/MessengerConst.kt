/*
 * Reserved chat ids, all at or below zero, so isSupportChat treats each as a support chat.
 */
package velbeno.words.messenger.data.models

object MessengerConst {
    const val ID_NEWS = -1
    const val ID_NOTIFICATIONS = 0
    const val ID_CUSTOMER_SUPPORT = -11

    fun isSupportChat(chatId: Int): Boolean = chatId <= ID_NOTIFICATIONS
}

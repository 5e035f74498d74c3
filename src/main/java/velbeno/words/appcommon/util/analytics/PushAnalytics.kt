/*
 * Contract for reporting that a chat push notification was opened.
 */
package velbeno.words.appcommon.util.analytics

interface PushAnalytics {
    fun openPush(appOpen: Boolean, chatId: String)
}

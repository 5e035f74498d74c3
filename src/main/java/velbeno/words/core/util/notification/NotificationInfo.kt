/*
 * Serializable data holder for one notification: title and message, deep link, id, and optional
 * payload, message flag and sender.
 */
package velbeno.words.core.util.notification

import java.io.Serializable

data class NotificationInfo(
    val title: String?,
    val message: String?,
    val deepLink: String,
    val id: Int,
    val payload: Map<String, Any?>? = null,
    val isMsg: Boolean = false,
    val senderId: String? = null
) : Serializable

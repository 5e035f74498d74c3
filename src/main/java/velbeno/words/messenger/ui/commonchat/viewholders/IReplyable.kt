/*
 * Replying is allowed unless an implementing class overrides canReply.
 */
package velbeno.words.messenger.ui.commonchat.viewholders

interface IReplyable {
    fun canReply() = true
}

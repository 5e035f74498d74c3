/*
 * Mutable flags for which actions a message dialog offers. All flags start false, and isAllDisable
 * reports whether none is enabled.
 */
package velbeno.words.messenger.ui.commonchat

data class MsgActionDialogSettings(
        var canCopyText: Boolean = false,
        var canRemove: Boolean = false,
        var canEdit: Boolean = false,
        var canReply: Boolean = false) {

    fun isAllDisable(): Boolean {
        return !(canCopyText || canRemove || canEdit || canReply)
    }

}

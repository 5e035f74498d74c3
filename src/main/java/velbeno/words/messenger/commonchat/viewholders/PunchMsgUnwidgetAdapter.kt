package velbeno.words.messenger.commonchat.viewholders

import javax.inject.Inject
import velbeno.words.core.ui.unwidget.UnwidgetAdapter
import velbeno.words.messenger.data.models.Msg

/** A chat's message list: the rows of the unwidgets registered by the chat screen. */
class PunchMsgUnwidgetAdapter @Inject constructor() : UnwidgetAdapter() {

    /** The row of the message with [msgId], or -1. */
    fun positionOf(msgId: String): Int =
        (0 until itemCount).firstOrNull { (getItem(it) as? Msg)?.key == msgId } ?: -1
}

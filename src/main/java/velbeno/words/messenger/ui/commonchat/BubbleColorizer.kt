package velbeno.words.messenger.ui.commonchat

import velbeno.words.messenger.data.models.Msg

/** The colours of a message's bubble and of its reaction button. */
interface BubbleColorizer {
    fun getBubbleColor(msg: Msg): Int

    fun getReactionBtnColor(msg: Msg): Int
}

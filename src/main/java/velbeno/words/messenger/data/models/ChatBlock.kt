/*
 * Message block combining a title, a chat room argument, a text block and a picture.
 */
package velbeno.words.messenger.data.models

import velbeno.words.core.data.model.Picture

data class ChatBlock(
        val title: String,
        val room: ChatRoomArg,
        val text: TextMsgBlock,
        val picture: Picture
): MsgBlock()

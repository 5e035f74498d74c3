/*
 * Holds the speakers and messages of a conversation, and exposes only the message texts as child
 * items.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

class VConversation(
    val speakers: List<Speaker>,
    val messages: List<Message>
) : VComposite {

    /**
     * Recomputed on every access, in message order.
     */
    override val items: List<VItem>
        get() = messages.map { it.text }

    data class Speaker(val id: String, val speakerInd: Int, val name: VSimpleText, val initals: VSimpleText)

    data class Message(val speaker: Speaker, val text: VText) : VItem

}

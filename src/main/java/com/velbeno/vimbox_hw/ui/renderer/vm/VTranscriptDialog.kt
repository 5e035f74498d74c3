/*
 * Models a conversation shown inside a transcript; its messages are its child items.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

/** A conversation inside a transcript. */
class VTranscriptDialog(
    val speakers: List<VConversation.Speaker>,
    val messages: List<Message>
) : VComposite {
    override val items: List<VItem>
        get() = messages

    /**
     * Holds the speaker and that speaker's text.
     */
    class Message(val speaker: VConversation.Speaker, val text: VText) : VItem
}

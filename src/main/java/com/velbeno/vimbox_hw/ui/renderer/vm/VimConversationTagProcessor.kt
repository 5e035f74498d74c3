/*
 * Turns a conversation tag into a VConversation. Speakers are collected first from every speaker
 * list and numbered in order. Each conversation item is then matched to its speaker by id. Its
 * processed content is flattened into a single VText message.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.domain.parser.tags.IVimConversationTag
import com.velbeno.vimbox_hw.domain.parser.tags.VimConversationItem
import com.velbeno.vimbox_hw.domain.parser.tags.VimConversationSpeaker
import com.velbeno.vimbox_hw.domain.parser.tags.VimConversationSpeakers
import com.velbeno.vimbox_hw.domain.parser.tags.VimTag

/** A conversation: its speakers and their lines, in order. */
class VimConversationTagProcessor : ChildProcessor<VimTag>() {
    override fun proc(tag: VimTag, context: ProcessingContext, data: ProcessingData) {
        tag as IVimConversationTag
        // The index counts across all speaker lists together. Example: lists holding two speakers
        // and then one give indexes 0, 1, 2.
        val speakers = tag.elements.filterIsInstance<VimConversationSpeakers>()
            .flatMap { it.elements.filterIsInstance<VimConversationSpeaker>() }
            .mapIndexed { index, speaker ->
                val name = speaker.extractRawText().trim()
                // The full name is bold. The second text is the name's first character,
                // upper-cased; an empty name gives an empty one.
                VConversation.Speaker(
                    speaker.id, index,
                    VSimpleText(listOf(NGram(name, data.copy(bold = true).toTextBuilderFormat()))),
                    VSimpleText(listOf(NGram(name.take(1).uppercase())))
                )
            }
        // If two speakers share an id, the later one wins the lookup.
        val byId = speakers.associateBy { it.id }
        // An item whose speaker id matches no speaker is dropped, not shown.
        val messages = tag.elements.filterIsInstance<VimConversationItem>().mapNotNull { item ->
            val speaker = byId[item.speakerId] ?: return@mapNotNull null
            // Paragraph blocks are unwrapped into their inline items, so the whole message sits in
            // one VText.
            val text = rootProcessor.procContainerOut(item, context.makeEmpty(), data)
                .groupInlinablesIntoVText(data.textSize.lineSpacing)
                .flatMap { (it as? VText)?.items ?: listOf(it) }
            VConversation.Message(speaker, VText(text.toMutableList(), data.textSize.lineSpacing))
        }
        context.add(VConversation(speakers, messages))
    }
}

package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.domain.parser.tags.VimTranscript

/** The transcript of an audio or a video; a conversation in it is shown as a dialog. */
class VimTranscriptTagProcessor : ChildProcessor<VimTranscript>() {
    override fun proc(tag: VimTranscript, context: ProcessingContext, data: ProcessingData) {
        val out = context.makeEmpty().apply {
            addMiddleware(MiddlewareProcessor(VConversation::class) { item ->
                item as VConversation
                VTranscriptDialog(item.speakers, item.messages.map { VTranscriptDialog.Message(it.speaker, it.text) })
            })
        }
        context.add(VTranscript(rootProcessor.procContainerOut(tag, out, data).groupInlinablesIntoVText(data.textSize.lineSpacing)))
    }
}

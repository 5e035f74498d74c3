package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.domain.parser.tags.VimTranscriptCue

/** A cue of a transcript: its text, a paragraph of its own. */
class VimTranscriptCueProcessor : ChildProcessor<VimTranscriptCue>() {
    override fun proc(tag: VimTranscriptCue, context: ProcessingContext, data: ProcessingData) {
        context.add(VPBreak)
        rootProcessor.procContainer(tag, context, data)
        context.add(VPBreak)
    }
}

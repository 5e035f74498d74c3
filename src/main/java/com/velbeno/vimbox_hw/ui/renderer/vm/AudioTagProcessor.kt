package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.domain.parser.tags.VimAudio

/** An audio: a button inside the text when inline, else a player with its transcript and notes. */
class AudioTagProcessor : ChildProcessor<VimAudio>() {
    override fun proc(tag: VimAudio, context: ProcessingContext, data: ProcessingData) {
        if (tag.inline.toBoolean()) {
            context.add(VAudioButton(tag.exerciseId, tag.resourceId))
        } else {
            context.add(
                VAudio(
                    tag.exerciseId,
                    tag.resourceId,
                    rootProcessor.procContainerOut(tag, context.makeEmpty(), data)
                        .groupInlinablesIntoVText(data.textSize.lineSpacing)
                )
            )
        }
    }
}

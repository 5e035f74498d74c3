/*
 * Handles a media container and its media and content parts. Each is processed into a fresh
 * context, grouped into VText, and wrapped according to its kind.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.domain.parser.tags.MediaContainer
import com.velbeno.vimbox_hw.domain.parser.tags.VimMediaContainerContent
import com.velbeno.vimbox_hw.domain.parser.tags.VimMediaContainerMedia
import com.velbeno.vimbox_hw.domain.parser.tags.VimTag
import com.velbeno.vimbox_hw.domain.parser.tags.VimTagContainer

/** A media container (the media beside the content) and its two parts. */
class VimMediaContainerTagsProcessor : ChildProcessor<VimTag>() {
    override fun proc(tag: VimTag, context: ProcessingContext, data: ProcessingData) {
        // Every tag routed here must be a VimTagContainer, or the cast throws.
        tag as VimTagContainer
        val items = rootProcessor.procContainerOut(tag, context.makeEmpty(), data).groupInlinablesIntoVText(data.textSize.lineSpacing)
        // Any other container type has its items spliced straight into the parent context, without
        // a wrapper.
        when (tag) {
            is MediaContainer -> context.add(VMediaContainer(items, imageWidth(tag.imageWidth)))
            is VimMediaContainerMedia -> context.add(VMediaContainer.VMedia(items))
            is VimMediaContainerContent -> context.add(VMediaContainer.VContent(items))
            else -> context.addAll(items)
        }
    }

    /**
     * The value is matched to an enum name, ignoring case, so "default" gives DEFAULT. An unknown
     * value also falls back to DEFAULT.
     */
    private fun imageWidth(value: String) =
        VMediaContainer.ImageWidth.values().firstOrNull { it.name.equals(value, ignoreCase = true) }
            ?: VMediaContainer.ImageWidth.DEFAULT
}

/*
 * Builds a VChoiceImage from the image options of the tag, each with its caption processed as
 * text.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.domain.parser.tags.VimChoiceImage
import com.velbeno.vimbox_hw.domain.parser.tags.VimChoiceImageOption

/** A choice of pictures, each with its caption. */
class ChoiceImageTagProcessor : ChildProcessor<VimChoiceImage>() {
    override fun proc(tag: VimChoiceImage, context: ProcessingContext, data: ProcessingData) {
        // Options without a resourceId are dropped, but the index counts them. With options A (no
        // image) and B, only B is kept, with index 1.
        val options = tag.elements.filterIsInstance<VimChoiceImageOption>().mapIndexedNotNull { index, option ->
            option.resourceId?.let {
                VChoiceImage.Option(
                    index, it,
                    rootProcessor.procContainerOut(option, context.makeEmpty(), data).groupInlinablesIntoVText(data.textSize.lineSpacing)
                )
            }
        }
        context.add(VChoiceImage(tag.id, options))
    }
}

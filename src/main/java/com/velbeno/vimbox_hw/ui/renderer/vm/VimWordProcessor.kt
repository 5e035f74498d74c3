/*
 * Makes the content of a dictionary word clickable. It processes the word's children with an
 * onClick that forwards taps, carrying the word's meaning id.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

import android.view.View
import com.velbeno.vimbox_hw.domain.parser.tags.AbstractVimWord
import com.velbeno.vimbox_hw.domain.parser.tags.VimTag
import com.velbeno.vimbox_hw.ui.renderer.spans.VimboxClickData
import com.velbeno.vimbox_hw.ui.renderer.spans.WordData
import com.velbeno.vimbox_hw.ui.renderer.spans.XYClickDispatcher

/** A word of the dictionary: a tap on it goes to [xyClickDispatcher] with its meaning. */
class VimWordProcessor(private val xyClickDispatcher: XYClickDispatcher?) : ChildProcessor<VimTag>() {
    override fun proc(tag: VimTag, context: ProcessingContext, data: ProcessingData) {
        tag as AbstractVimWord
        // A meaning id that is missing or not numeric gives a null meaning.
        val wordData = WordData(tag.meaningId?.toLongOrNull())
        rootProcessor.procContainer(
            tag, context,
            data.copy(onClick = object : XYClickDispatcher {
                override fun dispatchClick(view: View, x: Int, y: Int, data: VimboxClickData?) {
                    // Any click data passed in is replaced by this word's data. With no
                    // dispatcher, a tap does nothing.
                    xyClickDispatcher?.dispatchClick(view, x, y, wordData)
                }
            })
        )
    }
}

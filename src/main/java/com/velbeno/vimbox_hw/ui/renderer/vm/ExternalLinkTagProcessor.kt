/*
 * Renders an external link's children through the root processor with the activated widget colour
 * and a click handler that reports the link's URL. A link with no children is given its URL as its
 * only text child, so a bare link still shows its address. Each child gets its own copy of the
 * data, so the colour and click override stay inside this link.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.domain.parser.tags.VimExternalLink
import com.velbeno.vimbox_hw.domain.parser.tags.VimText
import com.velbeno.vimbox_hw.ui.renderer.spans.LinkData
import com.velbeno.vimbox_hw.ui.renderer.spans.VimboxClickData
import com.velbeno.vimbox_hw.ui.renderer.spans.XYClickDispatcher

class ExternalLinkTagProcessor(private val appContext: Context, private val xyClickDispatcher: XYClickDispatcher?) : ChildProcessor<VimExternalLink>() {
    override fun proc(tag: VimExternalLink, context: ProcessingContext, data: ProcessingData) {
        // <external-link link="http://www.oxfordlearnersdictionaries.com" />
        // или чаще
        // <external-link link="http://www.oxfordlearnersdictionaries.com">here</external-link>

        val processedTag = if (tag.elements.isEmpty()) tag.copy(elements = mutableListOf(VimText(tag.link))) else tag

        processedTag.elements.forEach {child ->
            rootProcessor.proc(
                child,
                context,
                data.copy(
                    textColor = ContextCompat.getColor(appContext, R.color.vb__widget_activated),
                    onClick = object : XYClickDispatcher {
                        // The click data passed in is dropped, and when no dispatcher was given
                        // the click does nothing.
                        override fun dispatchClick(view: View, x: Int, y: Int, data: VimboxClickData?) {
                            // Подменяем данные клика на ссылку
                            xyClickDispatcher?.dispatchClick(view, x, y, LinkData(processedTag.link))
                        }
                    }
                )
            )
        }
    }
}

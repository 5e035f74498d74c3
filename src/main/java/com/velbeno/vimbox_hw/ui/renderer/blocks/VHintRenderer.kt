/*
 * Renders a hint block into a VimHintContentView that is built in code instead of inflated from a
 * layout. The content, the optional caption and the optional full caption are each folded from
 * NGram lists into a single styled text before being handed to the view. The presenter is attached
 * only after the view holds its text.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import com.velbeno.vimbox_hw.di.ActivityContext
import com.velbeno.vimbox_hw.ui.renderer.BaseRenderer
import com.velbeno.vimbox_hw.ui.renderer.PresenterAttacher
import com.velbeno.vimbox_hw.ui.renderer.vm.NGram
import com.velbeno.vimbox_hw.ui.renderer.vm.VHint
import com.velbeno.vimbox_hw.ui.widget.VimHintContentView
import javax.inject.Inject

class VHintRenderer @Inject constructor(
        private val ngramRenderer: NGramRenderer,
        @ActivityContext context: Context
) : BaseRenderer<VHint, VimHintContentView>(context) {
    override fun createView(): VimHintContentView =
            VimHintContentView(context)

    override fun render(
            item: VHint,
            presenterAttacher: PresenterAttacher<in View>
    ): VimHintContentView {
        val view = super.render(item, presenterAttacher)
        // A null caption or full caption stays null through the safe call instead of becoming
        // empty text.
        view.update(
                content = item.content.renderText(),
                caption = item.caption?.renderText(),
                captionFull = item.captionFull?.renderText()
        )
        presenterAttacher.attach(view, item)
        return view
    }

    /**
     * Appends each gram's rendered text in order into one SpannableStringBuilder. An empty list
     * yields an empty builder.
     */
    private fun List<NGram>.renderText() =
            fold(SpannableStringBuilder()) { acc, nGram ->
                acc.append(ngramRenderer.renderGram(nGram))
            }
}

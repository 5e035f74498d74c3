/*
 * Renders a plain text block into a TextView made in code. NGramRenderer styles each piece, the
 * pieces are appended in order, and the item's gravity sets the alignment.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import com.velbeno.vimbox_hw.di.ActivityContext
import com.velbeno.vimbox_hw.ui.renderer.BaseRenderer
import com.velbeno.vimbox_hw.ui.renderer.PresenterAttacher
import com.velbeno.vimbox_hw.ui.renderer.vm.VSimpleText
import javax.inject.Inject

/** Plain text: its pieces drawn one after the other. */
class SimpleTextRenderer @Inject constructor(
    @ActivityContext context: Context,
    private val nGramRenderer: NGramRenderer
) : BaseRenderer<VSimpleText, TextView>(context) {

    override fun createView() = TextView(context)

    override fun render(item: VSimpleText, presenterAttacher: PresenterAttacher<in View>): TextView =
        super.render(item, presenterAttacher).apply {
            text = renderText(item)
            // Gravity applies to the whole TextView, so all pieces share one alignment.
            gravity = item.gravity
        }

    /**
     * Builds the text apart from any view. An empty item list gives an empty
     * SpannableStringBuilder.
     */
    fun renderText(item: VSimpleText): CharSequence =
        item.items.fold(SpannableStringBuilder()) { acc, nGram -> acc.append(nGramRenderer.renderGram(nGram)) }
}

package com.velbeno.vimbox_hw.ui.renderer.blocks.input

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.velbeno.vimbox_hw.di.ActivityContext
import com.velbeno.vimbox_hw.ui.renderer.BaseRenderer
import com.velbeno.vimbox_hw.ui.renderer.PresenterAttacher
import com.velbeno.vimbox_hw.ui.renderer.TextSizeResolver
import com.velbeno.vimbox_hw.ui.renderer.vm.VInput
import com.velbeno.vimbox_hw.ui.widget.input.VimEmbedInputView
import com.velbeno.vimbox_hw.utils.buildEmptyStringOfLength
import com.velbeno.vimbox_hw.utils.getMedianLength
import javax.inject.Inject

/**
 * A gap of a text ([VInput]) as a [VimEmbedInputView] in the line, as wide as the median of its
 * expected answers, handed to its presenter.
 */
class EmbedInputRenderer @Inject constructor(
    @ActivityContext context: Context,
    private val textSizeResolver: TextSizeResolver
) : BaseRenderer<VInput, VimEmbedInputView>(context) {

    override fun createView() = VimEmbedInputView(context).apply {
        layoutParams = ViewGroup.LayoutParams(0, 0)
    }

    override fun render(item: VInput, presenterAttacher: PresenterAttacher<in View>): VimEmbedInputView {
        val view = super.render(item, presenterAttacher)
        // The gap is as wide as the middle one of its answers.
        item.answers.map { it.body }.getMedianLength()?.let {
            view.defaultTextLength = it.buildEmptyStringOfLength().length
        }
        item.textSize?.let { view.setTextSizeId(textSizeResolver.resolve(it)) }
        presenterAttacher.attach(view, item)
        return view
    }
}

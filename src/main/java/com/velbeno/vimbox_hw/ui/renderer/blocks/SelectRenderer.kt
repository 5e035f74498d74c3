/*
 * Shares one render path among three inline choices. The base class creates a VimInlineSelectView,
 * applies a text size when the subclass supplies one, and attaches the view to the item's
 * presenter. Each subclass only picks the text size: SelectRenderer and DndTextDropRenderer read
 * it from the item, while Select2Renderer gives none.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks

import android.content.Context
import android.view.View
import com.velbeno.vimbox_hw.di.ActivityContext
import com.velbeno.vimbox_hw.ui.renderer.BaseRenderer
import com.velbeno.vimbox_hw.ui.renderer.PresenterAttacher
import com.velbeno.vimbox_hw.ui.renderer.TextSizeResolver
import com.velbeno.vimbox_hw.ui.renderer.vm.Presentable
import com.velbeno.vimbox_hw.ui.renderer.vm.TextSize
import com.velbeno.vimbox_hw.ui.renderer.vm.VDndTextDrop
import com.velbeno.vimbox_hw.ui.renderer.vm.VInlinable
import com.velbeno.vimbox_hw.ui.renderer.vm.VSelect
import com.velbeno.vimbox_hw.ui.renderer.vm.VSelect2
import com.velbeno.vimbox_hw.ui.widget.VimInlineSelectView
import javax.inject.Inject

/**
 * A choice in a line of text, drawn as a [VimInlineSelectView] in the line and handed to its
 * presenter: a select ([VSelect]), a select of two ([VSelect2]) or a gap to drop a word into
 * ([VDndTextDrop]).
 */
abstract class InlineSelectRenderer<VM>(
    context: Context,
    private val textSizeResolver: TextSizeResolver
) : BaseRenderer<VM, VimInlineSelectView>(context) where VM : VInlinable, VM : Presentable {

    override fun createView() = VimInlineSelectView(context)

    /**
     * Null means the view keeps its own text size.
     */
    protected abstract fun textSize(item: VM): TextSize?

    override fun render(item: VM, presenterAttacher: PresenterAttacher<in View>): VimInlineSelectView {
        val view = super.render(item, presenterAttacher)
        // The resolver turns the model's TextSize into a dimension resource id, and the view takes
        // that id.
        textSize(item)?.let { view.setTextSizeId(textSizeResolver.resolve(it)) }
        // Every item here can be attached, since VM is bound to Presentable.
        presenterAttacher.attach(view, item)
        return view
    }
}

class SelectRenderer @Inject constructor(@ActivityContext context: Context, textSizeResolver: TextSizeResolver) :
    InlineSelectRenderer<VSelect>(context, textSizeResolver) {
    override fun textSize(item: VSelect) = item.textSize
}

class Select2Renderer @Inject constructor(@ActivityContext context: Context, textSizeResolver: TextSizeResolver) :
    InlineSelectRenderer<VSelect2>(context, textSizeResolver) {
    /**
     * Two-variant selects never carry a text size, so they keep the view's default size.
     */
    override fun textSize(item: VSelect2): TextSize? = null
}

class DndTextDropRenderer @Inject constructor(@ActivityContext context: Context, textSizeResolver: TextSizeResolver) :
    InlineSelectRenderer<VDndTextDrop>(context, textSizeResolver) {
    override fun textSize(item: VDndTextDrop) = item.textSize
}

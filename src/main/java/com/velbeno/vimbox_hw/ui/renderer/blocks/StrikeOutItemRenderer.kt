package com.velbeno.vimbox_hw.ui.renderer.blocks

import android.content.Context
import android.view.View
import com.velbeno.vimbox_hw.di.ActivityContext
import com.velbeno.vimbox_hw.ui.renderer.BaseRenderer
import com.velbeno.vimbox_hw.ui.renderer.PresenterAttacher
import com.velbeno.vimbox_hw.ui.renderer.vm.Presentable
import com.velbeno.vimbox_hw.ui.renderer.vm.VStrikeOutItem
import com.velbeno.vimbox_hw.ui.widget.VimStrikeOutItemView
import javax.inject.Inject

/**
 * A word of a strike-out block, in its line: struck out when the step says so; a word of the
 * exercise ([com.velbeno.vimbox_hw.ui.renderer.vm.VStrikeOutExerciseItem]) goes to its presenter,
 * a word of an example stays as it is.
 */
class StrikeOutItemRenderer @Inject constructor(
    @ActivityContext context: Context
) : BaseRenderer<VStrikeOutItem, VimStrikeOutItemView>(context) {

    override fun createView() = VimStrikeOutItemView(context)

    override fun render(item: VStrikeOutItem, presenterAttacher: PresenterAttacher<in View>): VimStrikeOutItemView {
        val view = super.render(item, presenterAttacher)
        view.text = item.text.joinToString("") { it.text }
        view.itemId = item.id.orEmpty()
        view.isCrossedOut = item.striked
        view.isDisabled = item.disabled || item !is Presentable
        if (item is Presentable) presenterAttacher.attach(view, item)
        return view
    }
}

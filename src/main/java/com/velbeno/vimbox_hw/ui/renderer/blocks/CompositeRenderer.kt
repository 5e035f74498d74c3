package com.velbeno.vimbox_hw.ui.renderer.blocks

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.velbeno.vimbox_hw.di.ActivityContext
import com.velbeno.vimbox_hw.ui.renderer.BaseRenderer
import com.velbeno.vimbox_hw.ui.renderer.ItemsRendererDelegate
import com.velbeno.vimbox_hw.ui.renderer.PresenterAttacher
import com.velbeno.vimbox_hw.ui.renderer.vm.VComposite
import javax.inject.Inject

/**
 * Blocks made only of other blocks, one under the other: a media container and its media and
 * content parts, the columns of a column container (a phone has no room to put them side by side).
 */
class CompositeRenderer @Inject constructor(
    @ActivityContext context: Context,
    private val delegate: ItemsRendererDelegate
) : BaseRenderer<VComposite, LinearLayout>(context) {

    override fun createView() = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    override fun render(item: VComposite, presenterAttacher: PresenterAttacher<in View>): LinearLayout =
        super.render(item, presenterAttacher).also { delegate.renderInto(it, item.items, presenterAttacher) }
}

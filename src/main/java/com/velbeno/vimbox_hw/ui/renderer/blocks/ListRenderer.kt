/*
 * Builds a list as a vertical LinearLayout made in code, with no layout resource, and fills it
 * with the list's items through the shared delegate.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.velbeno.vimbox_hw.di.ActivityContext
import com.velbeno.vimbox_hw.ui.renderer.BaseRenderer
import com.velbeno.vimbox_hw.ui.renderer.ItemsRendererDelegate
import com.velbeno.vimbox_hw.ui.renderer.PresenterAttacher
import com.velbeno.vimbox_hw.ui.renderer.vm.VList
import javax.inject.Inject

/** A list: its items one under the other. */
class ListRenderer @Inject constructor(
    @ActivityContext context: Context,
    private val delegate: ItemsRendererDelegate
) : BaseRenderer<VList, LinearLayout>(context) {

    /**
     * LinearLayout is horizontal by default, which would put the items side by side, so the
     * orientation is set to vertical to stack them.
     */
    override fun createView() = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    /**
     * The list has no presenter of its own, so only the rendered items can attach theirs.
     */
    override fun render(item: VList, presenterAttacher: PresenterAttacher<in View>): LinearLayout =
        super.render(item, presenterAttacher).also { delegate.renderInto(it, item.items, presenterAttacher) }
}

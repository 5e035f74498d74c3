/*
 * Builds a VimGroupsView2 for a VGroups2 item and gives it a callback that fills a view from its
 * view model through the shared TextRenderer, using the same presenter attacher. The view is then
 * prepared by the base class and attached to its presenter before it is returned.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks.groups

import android.content.Context
import android.view.View
import com.velbeno.vimbox_hw.di.ActivityContext
import com.velbeno.vimbox_hw.ui.renderer.BaseRenderer
import com.velbeno.vimbox_hw.ui.renderer.PresenterAttacher
import com.velbeno.vimbox_hw.ui.renderer.blocks.TextRenderer
import com.velbeno.vimbox_hw.ui.renderer.vm.VGroups2
import com.velbeno.vimbox_hw.ui.widget.groups.VimGroupsView2
import javax.inject.Inject

class GroupsRenderer2 @Inject constructor(
    @ActivityContext context: Context,
    private val textRenderer: TextRenderer
) : BaseRenderer<VGroups2, VimGroupsView2>(context) {

    override fun render(
        item: VGroups2,
        presenterAttacher: PresenterAttacher<in View>
    ): VimGroupsView2 {
        val view = VimGroupsView2(context) { view, viewModel ->
            textRenderer.renderVimViewContent(
                view,
                viewModel,
                presenterAttacher
            )

            // This runs after the text renderer, so it overrides any text selectability the
            // renderer set.
            view.textView.setTextIsSelectable(false)
        }

        prepareView(view, item)
        presenterAttacher.attach(view, item)
        return view
    }
}

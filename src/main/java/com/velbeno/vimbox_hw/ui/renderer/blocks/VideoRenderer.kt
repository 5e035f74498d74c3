package com.velbeno.vimbox_hw.ui.renderer.blocks

import android.content.Context
import android.view.View
import com.velbeno.vimbox_hw.di.ActivityContext
import com.velbeno.vimbox_hw.ui.renderer.BaseRenderer
import com.velbeno.vimbox_hw.ui.renderer.PresenterAttacher
import com.velbeno.vimbox_hw.ui.renderer.vm.VVideo
import com.velbeno.vimbox_hw.ui.widget.VimVideoView
import javax.inject.Inject

/** A video of the step: its view, which the presenter starts once the video's resource is fetched. */
class VideoRenderer @Inject constructor(
    @ActivityContext context: Context
) : BaseRenderer<VVideo, VimVideoView>(context) {

    override fun createView() = VimVideoView(context)

    override fun render(item: VVideo, presenterAttacher: PresenterAttacher<in View>): VimVideoView =
        super.render(item, presenterAttacher).also { presenterAttacher.attach(it, item) }
}

/*
 * Renders an inline text gap with the self-study input renderer and then attaches the resulting
 * view to the gap's presenter, so the view is fully built before the presenter sees it.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks.input

import android.content.Context
import android.view.View
import com.velbeno.vimbox_hw.di.ActivityContext
import com.velbeno.vimbox_hw.ui.renderer.PresenterAttacher
import com.velbeno.vimbox_hw.ui.renderer.TextSizeResolver
import com.velbeno.vimbox_hw.ui.renderer.vm.VInput
import javax.inject.Inject
import velbeno.words.selfstudy_practice.ui.render.tags.edit_text_input.SelfStudyEmbedInputRenderer

/** A gap of a text ([VInput]) drawn as the self-study one, handed to its presenter. */
class EmbedInputRenderer @Inject constructor(
    @ActivityContext context: Context,
    textSizeResolver: TextSizeResolver
) : SelfStudyEmbedInputRenderer(context, textSizeResolver) {

    /**
     * Returns the same view the self-study renderer built, unchanged, after attaching it.
     */
    override fun render(item: VInput, presenterAttacher: PresenterAttacher<in View>) =
        super.render(item, presenterAttacher).also { presenterAttacher.attach(it, item) }
}

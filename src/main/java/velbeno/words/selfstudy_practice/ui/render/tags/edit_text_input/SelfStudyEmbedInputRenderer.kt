/*
 * Binds a VInput to a SelfStudyVimEmbedInputView. The base renderer produces the view, and this
 * class then adjusts two things on top of it: the default text length, taken from the answers, and
 * the text size, when the item sets one.
 */
package velbeno.words.selfstudy_practice.ui.render.tags.edit_text_input

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.velbeno.vimbox_hw.di.ActivityContext
import com.velbeno.vimbox_hw.ui.renderer.BaseRenderer
import com.velbeno.vimbox_hw.ui.renderer.PresenterAttacher
import com.velbeno.vimbox_hw.ui.renderer.TextSizeResolver
import com.velbeno.vimbox_hw.ui.renderer.vm.VInput
import com.velbeno.vimbox_hw.utils.buildEmptyStringOfLength
import com.velbeno.vimbox_hw.utils.getMedianLength
import javax.inject.Inject

open class SelfStudyEmbedInputRenderer @Inject constructor(
    @ActivityContext context: Context,
    private val textSizeResolver: TextSizeResolver
): BaseRenderer<VInput, SelfStudyVimEmbedInputView>(context) {

    /**
     * Starts with 0×0 layout params, so the view takes no space until its parent layout sets its
     * real size.
     */
    override fun createView() = SelfStudyVimEmbedInputView(context).apply {
        layoutParams = ViewGroup.LayoutParams(0, 0)
    }

    override fun render(item: VInput, presenterAttacher: PresenterAttacher<in View>): SelfStudyVimEmbedInputView {
        val view = super.render(item, presenterAttacher)

        // Ширина поля по умолчанию берется по медианной длине ответов
        val length = item.answers.takeIf { it.isNotEmpty() }?.map { it.body }
            ?.getMedianLength()
            ?.buildEmptyStringOfLength()?.length

        length?.let {
            view.defaultTextLength = it
        }

        // Only an explicit textSize is resolved to a resource id; a null size leaves the view's
        // current text size alone.
        item.textSize?.let {
            view.setTextSizeId(textSizeResolver.resolve(it))
        }
        return view
    }

}

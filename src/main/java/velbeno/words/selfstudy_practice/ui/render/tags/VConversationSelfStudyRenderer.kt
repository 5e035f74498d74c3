/*
 * Renders a VConversation inside the self-study frame. The base renderer produces the frame view
 * first, and only then can its list container be looked up. An inner VConversationRenderer, built
 * from the same injected collaborators, draws the dialogue itself, and its view is nested in that
 * container. The caller gets back the frame, not the conversation view.
 */
package velbeno.words.selfstudy_practice.ui.render.tags

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.velbeno.vimbox_hw.di.ActivityContext
import com.velbeno.vimbox_hw.ui.renderer.BaseRenderer
import com.velbeno.vimbox_hw.ui.renderer.PresenterAttacher
import com.velbeno.vimbox_hw.ui.renderer.SpeakerColorGenerator
import com.velbeno.vimbox_hw.ui.renderer.blocks.SimpleTextRenderer
import com.velbeno.vimbox_hw.ui.renderer.blocks.TextRenderer
import com.velbeno.vimbox_hw.ui.renderer.blocks.VConversationRenderer
import com.velbeno.vimbox_hw.ui.renderer.vm.VConversation
import javax.inject.Inject
import velbeno.words.selfstudy_practice.R
import velbeno.words.selfstudy_practice.databinding.SelfstudyItemConversationBinding

/**
 * The dialogue of a practice lesson: its speakers and lines as the homework draws a conversation, in the lesson's
 * own frame.
 */
class VConversationSelfStudyRenderer @Inject constructor(
    simpleTextRenderer: SimpleTextRenderer,
    textRenderer: TextRenderer,
    speakerColorGenerator: SpeakerColorGenerator,
    @ActivityContext context: Context
) : BaseRenderer<VConversation, LinearLayout>(context) {

    /**
     * Built once for this renderer and reused on every render call, so all conversations drawn by
     * it share the same text renderers and speaker colour generator.
     */
    private val conversationRenderer =
        VConversationRenderer(simpleTextRenderer, textRenderer, speakerColorGenerator, context)

    override val layoutId: Int = R.layout.selfstudy_item_conversation

    override fun render(item: VConversation, presenterAttacher: PresenterAttacher<in View>): LinearLayout {
        // super.render has to run first: it gives the frame view that the binding below reads
        // listItemContainer from.
        val view = super.render(item, presenterAttacher)
        // bind expects the view to have the structure of selfstudy_item_conversation. Each call
        // appends one child, the inner renderer's conversation view, to the container.
        SelfstudyItemConversationBinding.bind(view).listItemContainer
            .addView(conversationRenderer.render(item, presenterAttacher))
        return view
    }
}

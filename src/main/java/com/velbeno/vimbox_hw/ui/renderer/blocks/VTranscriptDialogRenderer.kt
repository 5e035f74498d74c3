/*
 * Renders a transcript dialog using the same layout as the conversation block. It adds one colored
 * label per speaker to the flex container, then hands all messages to ItemsRendererDelegate, which
 * renders them into the list container. Unlike the conversation renderer, speaker names are not
 * recolored here; the color goes only into the label background. Message rows are left to whatever
 * renderer the delegate picks for each message.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexboxLayout
import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.di.ActivityContext
import com.velbeno.vimbox_hw.ui.renderer.BaseRenderer
import com.velbeno.vimbox_hw.ui.renderer.ItemsRendererDelegate
import com.velbeno.vimbox_hw.ui.renderer.PresenterAttacher
import com.velbeno.vimbox_hw.ui.renderer.SpeakerColorGenerator
import com.velbeno.vimbox_hw.ui.renderer.vm.VTranscriptDialog
import com.velbeno.vimbox_hw.utils.animateLayoutChangesSafe
import velbeno.words.core.util.ext.tint
import javax.inject.Inject

class VTranscriptDialogRenderer @Inject constructor(
        private val itemsRendererDelegate: ItemsRendererDelegate,
        private val textRenderer: SimpleTextRenderer,
        private val speakerColorGenerator: SpeakerColorGenerator,
        @ActivityContext context: Context
) : BaseRenderer<VTranscriptDialog, LinearLayout>(context) {
    override val layoutId: Int = R.layout.vb__item_conversation

    override fun render(
            item: VTranscriptDialog,
            presenterAttacher: PresenterAttacher<in View>
    ): LinearLayout {
        val view = super.render(item, presenterAttacher)
        val container = view.findViewById<LinearLayout>(R.id.list_item_container)
        container.animateLayoutChangesSafe()
        item.speakers.forEach {
            // This shadows the outer container and is looked up again for every speaker, even
            // though it always refers to the same speakers_container view.
            val container = view.findViewById<FlexboxLayout>(R.id.speakers_container)
            container.addView(
                    inflater.inflate(R.layout.vb__item_transcript_speaker, container, false)
                            .let { it as TextView }
                            .apply {
                                // Inside apply, it still refers to the speaker from forEach,
                                // because the let lambda that rebound it has already closed.
                                text = textRenderer.renderText(it.name)
                                background = ContextCompat.getDrawable(
                                        this@VTranscriptDialogRenderer.context,
                                        R.drawable.vb__bg_transcript_speaker
                                ).tint(
                                        speakerColorGenerator.forId(it.speakerInd)
                                )
                            })
        }

        // This fetches the same list_item_container that was looked up at the top of render.
        val messagesContainer = view.findViewById<LinearLayout>(R.id.list_item_container)
        itemsRendererDelegate.renderInto(
                messagesContainer,
                item.messages,
                presenterAttacher,
                animateLayoutChanges = true
        )
        return view
    }
}

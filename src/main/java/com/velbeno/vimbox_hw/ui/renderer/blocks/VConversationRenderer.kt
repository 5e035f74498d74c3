/*
 * Builds a conversation block out of a speaker legend and a list of message rows. render gives
 * each speaker a color from speakerColorGenerator, keyed by speakerInd, and recolors that
 * speaker's name and initials to match; the result is a TintedSpeaker. renderSpeakers turns those
 * into chips inside the flex container. render then indexes the TintedSpeakers by speaker id, and
 * renderMessages looks each message's speaker up in that map to pick the row layout, avatar color
 * and initials. Every message must name a speaker id found in item.speakers. When there are
 * exactly two speakers, they are split into left and right bubbles.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.google.android.flexbox.FlexboxLayout
import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.di.ActivityContext
import com.velbeno.vimbox_hw.ui.renderer.BaseRenderer
import com.velbeno.vimbox_hw.ui.renderer.PresenterAttacher
import com.velbeno.vimbox_hw.ui.renderer.SpeakerColorGenerator
import com.velbeno.vimbox_hw.ui.renderer.vm.NGram
import com.velbeno.vimbox_hw.ui.renderer.vm.VConversation
import com.velbeno.vimbox_hw.ui.renderer.vm.VSimpleText
import com.velbeno.vimbox_hw.ui.widget.VimView
import com.velbeno.vimbox_hw.utils.animateLayoutChangesSafe
import velbeno.words.core.util.ext.cast
import velbeno.words.core.util.ext.tint
import javax.inject.Inject
import kotlin.math.roundToInt

class VConversationRenderer @Inject constructor(
        private val simpleTextRenderer: SimpleTextRenderer,
        private val textRenderer: TextRenderer,
        private val speakerColorGenerator: SpeakerColorGenerator,
        @ActivityContext context: Context
) : BaseRenderer<VConversation, LinearLayout>(context) {
    override val layoutId: Int = R.layout.vb__item_conversation

    override fun render(
            item: VConversation,
            presenterAttacher: PresenterAttacher<in View>
    ): LinearLayout {
        val view = super.render(item, presenterAttacher)

        view.findViewById<LinearLayout>(R.id.list_item_container).animateLayoutChangesSafe()

        // Speakers are colored before anything is laid out, so that the legend chips and the
        // message avatars share the same TintedSpeaker values.
        val tintedSpeakers = item.speakers.map {
            val color = speakerColorGenerator.forId(it.speakerInd)
            TintedSpeaker(
                    tint = color,
                    speaker = it.copy(
                            name = it.name.colorize(color),
                            initals = it.initals.colorize(color)
                    )
            )
        }
        val speakersContainer = view.findViewById<FlexboxLayout>(R.id.speakers_container)
        renderSpeakers(tintedSpeakers, speakersContainer)

        // associateBy keeps the last speaker for a repeated id, and it keeps insertion order, so
        // the key order later decides which speaker is left and which is right.
        val speakersById = tintedSpeakers.associateBy { it.speaker.id }

        val messages = item.messages
        val messagesContainer = view.findViewById<LinearLayout>(R.id.list_item_container)
        renderMessages(speakersById, messages, messagesContainer, presenterAttacher)

        return view
    }

    private fun renderSpeakers(
            speakers: List<TintedSpeaker>,
            speakersContainer: ViewGroup
    ) {
        // Each chip is inflated without attaching it to the container and is added explicitly at
        // the end of the loop, after its texts and backgrounds are set.
        speakers.forEach { tintedSpeaker ->
            val itemContainer = inflater
                    .inflate(R.layout.vb__item_conversation_speaker, speakersContainer, false)
                    .cast<ViewGroup>()
            val color = tintedSpeaker.tint
            itemContainer.findViewById<TextView>(R.id.full_speaker_name).apply {
                text = simpleTextRenderer.renderText(tintedSpeaker.speaker.name)
            }
            // The safe call means that a speaker layout with no short_speaker_name view just skips
            // the initials and their avatar background.
            itemContainer.findViewById<TextView>(R.id.short_speaker_name)?.apply {
                text = simpleTextRenderer.renderText(tintedSpeaker.speaker.initals)
                background = ContextCompat.getDrawable(context, R.drawable.vb__bg_speaker_avatar)
                        .tint(color)
                        ?.apply {
                            // The alpha applies to the whole tinted drawable: 255 * 0.24 = 61.2,
                            // which toInt truncates to 61.
                            val alpha = 255 * 0.24f
                            setAlpha(alpha.toInt())
                        }
            }

            // The chip background uses the same speaker color, but at a lower drawable alpha than
            // the initials avatar.
            itemContainer.background = ContextCompat
                    .getDrawable(itemContainer.context, R.drawable.vb__bg_conversation_speaker)
                    .tint(color)
                    ?.apply {
                        // 255 * 0.16 = 40.8 truncates to 40. The message avatars below round the
                        // same product to 41.
                        val alpha = 255 * 0.16f
                        setAlpha(alpha.toInt())
                    }
            speakersContainer.addView(itemContainer)
        }
    }

    private fun renderMessages(
            speakers: Map<String, TintedSpeaker>,
            messages: List<VConversation.Message>,
            messagesContainer: ViewGroup,
            presenterAttacher: PresenterAttacher<in View>
    ) {
        // Only a conversation with exactly two speakers gets a left/right split. With one speaker,
        // or three or more, the map is null and every row uses the left layout.
        val speakerToLayout =
            if (speakers.size == 2) {
                // The first key in insertion order, which is the first distinct speaker in
                // item.speakers, goes on the left and the second goes on the right.
                val (left, right) = speakers.keys.toList()
                mapOf(
                        left to R.layout.vb__item_conversation_message_left,
                        right to R.layout.vb__item_conversation_message_right
                )
            } else {
                null
            }
        messages.forEach {
            val messageContainer = inflater
                    .inflate(
                            speakerToLayout?.get(it.speaker.id)
                                    ?: R.layout.vb__item_conversation_message_left,
                            messagesContainer,
                            false
                    ).cast<ViewGroup>()
            // The !! throws if a message names a speaker id that is absent from item.speakers.
            val tintedSpeaker = speakers[it.speaker.id]!!
            val color = tintedSpeaker.tint
            val avatar = messageContainer.findViewById<TextView>(R.id.speaker_avatar)
            // Here the alpha is baked into the tint color itself, (255 * 0.16).roundToInt() = 41,
            // rather than being set on the drawable.
            avatar.background = ContextCompat.getDrawable(
                    avatar.context,
                    R.drawable.vb__bg_speaker_avatar
            ).tint(
                    ColorUtils.setAlphaComponent(color, (255 * 0.16).roundToInt())
            )
            avatar.setTextColor(color)

            // These initials come from the copy already recolored in render, so the rendered grams
            // carry the speaker color in their own formats.
            avatar.text = simpleTextRenderer.renderText(speakers.getValue(it.speaker.id).speaker.initals)


            val vimView = messageContainer.findViewById<VimView>(R.id.vim_view)
                    .apply {
                        // The line multiplier is set before renderVimViewContent fills the view,
                        // so the content is laid out with the message's own line spacing.
                        setLineMultiplier(it.text.lineSpacing)
                    }
            textRenderer.renderVimViewContent(
                    vimView,
                    it.text,
                    presenterAttacher
            )


            messagesContainer.addView(messageContainer)
        }
    }

    /**
     * Returns a new VSimpleText and leaves the original untouched. A gram with a null format stays
     * null and keeps its default color; only grams that have a format get textColor replaced.
     */
    private fun VSimpleText.colorize(color: Int): VSimpleText =
            VSimpleText(items.map {
                NGram(
                        it.text,
                        it.format?.copy(textColor = color)
                )
            })

    /**
     * Pairs a speaker, whose name and initials are already recolored, with the raw color int that
     * is used for tinting backgrounds and avatar text.
     */
    private class TintedSpeaker(
            val tint: Int,
            val speaker: VConversation.Speaker
    )
}

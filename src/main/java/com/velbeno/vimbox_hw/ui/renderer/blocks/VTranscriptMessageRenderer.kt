/*
 * Renders one transcript message row: a round avatar tinted with the speaker's color, the first
 * character of the speaker's name as the avatar text, and the message body drawn into a VimView.
 * The color comes from speakerColorGenerator keyed by speakerInd, so it matches the label that the
 * dialog renderer draws for the same speaker.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.ui.renderer.BaseRenderer
import com.velbeno.vimbox_hw.ui.renderer.PresenterAttacher
import com.velbeno.vimbox_hw.ui.renderer.SpeakerColorGenerator
import com.velbeno.vimbox_hw.ui.renderer.vm.VTranscriptDialog
import com.velbeno.vimbox_hw.ui.widget.VimView
import velbeno.words.core.util.ext.tint
import javax.inject.Inject
import kotlin.math.roundToInt

class VTranscriptMessageRenderer @Inject constructor(
        private val textRenderer: TextRenderer,
        private val speakerColorGenerator: SpeakerColorGenerator,
        context: Context
) : BaseRenderer<VTranscriptDialog.Message, LinearLayout>(context) {
    override val layoutId: Int = R.layout.vb__item_transcript_message

    override fun render(
            item: VTranscriptDialog.Message,
            presenterAttacher: PresenterAttacher<in View>
    ): LinearLayout {
        val view = super.render(item, presenterAttacher)

        // Takes only the first character of the first name gram, so a first gram reading "Anna"
        // shows "A". An empty gram list or an empty first text gives null.
        val initials = item.speaker.name.items.firstOrNull()?.text?.firstOrNull()
        val color = speakerColorGenerator.forId(item.speaker.speakerInd)

        val avatar = view.findViewById<TextView>(R.id.speaker_avatar)
        avatar.background = ContextCompat.getDrawable(
                context,
                R.drawable.vb__bg_speaker_avatar
        ).tint(
                ColorUtils.setAlphaComponent(color, (255 * 0.16).roundToInt())
        )
        avatar.setTextColor(color)

        // A null initial becomes an empty avatar text instead of "null".
        avatar.text = initials?.toString().orEmpty()

        // The line multiplier is applied before renderVimViewContent fills the view, so the
        // content lays out with the message's spacing.
        view.findViewById<VimView>(R.id.vim_view).apply {
            setLineMultiplier(item.text.lineSpacing)
        }.also {
            textRenderer.renderVimViewContent(it, item.text, presenterAttacher)
        }

        return view
    }
}

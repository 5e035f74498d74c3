/*
 * Renders one playable example row. The play or pause icon follows the item's isPlaying flag, and
 * the text is shown with its bracketed parts made bold. bind looks up both child views by id on
 * every call, so the holder keeps no state of its own between binds.
 */
package velbeno.words.words_card.ui.wordcardcontent.transcription

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import kotlinx.android.extensions.LayoutContainer

import velbeno.mvp_base.utils.CoreUiUtils
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.words_card.R

class ExampleViewHolder(override val containerView: View) : BaseVH<PlayableExampleUIItem>(containerView),
        LayoutContainer {

    override fun bind(item: PlayableExampleUIItem, position: Int, payloads: Set<String>) {
        containerView.findViewById<ImageView>(R.id.playButton).setImageResource(getIcon(item.isPlaying))
        containerView.findViewById<TextView>(R.id.text).apply {
            text = prepareText(item.text)
        }
    }

    /**
     * ic_pause is shown while the example plays, so a tap on the button at that point means stop.
     */
    private fun getIcon(isPlaying: Boolean) = if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play

    // Turns every [tagged] part into bold text, repeating until nothing is replaced anymore
    private fun prepareText(example: String): Spannable {
        var spaned = SpannableStringBuilder(example)
        var needCheckAgain = true
        while (needCheckAgain) {
            val temp = CoreUiUtils.replaceTagToSpan(
                    startTag = TAG_EXAMPLE_START,
                    endTag = TAG_EXAMPLE_END,
                    sb = spaned,
                    sp = StyleSpan(Typeface.BOLD)
            )
            // Length is the only stop condition: a pass whose output is as long as its input ends
            // the loop. Each pass gets a new StyleSpan instance.
            needCheckAgain = temp.length != spaned.length
            spaned = temp
        }
        return spaned
    }

    companion object {
        private const val TAG_EXAMPLE_START = "["
        private const val TAG_EXAMPLE_END = "]"
    }
}

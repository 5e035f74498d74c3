/*
 * Renders one homework plan card with its title, completeness text and progress bar, plus an icon
 * and a label picked from the plan's emphasis. When the emphasis is null or not listed, the card
 * falls back to the reading icon and label.
 */
package velbeno.words.homework.ui.unwidget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.velbeno.vimbox_hw.data.model.Emphasis
import com.velbeno.vimbox_hw.data.model.Plan
import velbeno.uikit.ext.applyRoundedOutline
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.homework.R

internal class HomeworkVh(view: View) : BaseVH<Plan>(view) {

    init {
        itemView.applyRoundedOutline(R.dimen.spacing_small)
    }

    override fun bind(item: Plan, position: Int, payloads: Set<String>) {
        itemView.findViewById<TextView>(R.id.subTitle).text = item.title
        itemView.findViewById<TextView>(R.id.time).text = getCompletenessText(itemView.context, item, position)
        itemView.findViewById<ProgressBar>(R.id.progress).progress = item.completeness

        // A null emphasis is turned into UNKNOWN, which falls to the else branch like any other
        // unlisted value and gets the reading pair.
        val (background, title) = when (item.emphasis ?: Emphasis.UNKNOWN) {
            Emphasis.READING -> R.drawable.reading to R.string.feed_homework_reading
            Emphasis.LISTENING -> R.drawable.listening to R.string.feed_homework_listening
            Emphasis.VOCABULARY -> R.drawable.vocabulary to R.string.feed_homework_vocabulary
            Emphasis.WRITING -> R.drawable.writing to R.string.feed_homework_writing
            Emphasis.GRAMMAR -> R.drawable.grammar to R.string.feed_homework_grammar
            Emphasis.SPEAKING -> R.drawable.speaking to R.string.feed_homework_speaking
            Emphasis.SPELLING -> R.drawable.spelling to R.string.feed_homework_spelling
            Emphasis.PRONUNCIATION -> R.drawable.pronunciation to R.string.feed_homework_pronunciation
            else -> R.drawable.reading to R.string.feed_homework_reading
        }

        itemView.findViewById<ImageView>(R.id.icon).setBackgroundResource(background)
        itemView.findViewById<TextView>(R.id.title).text = itemView.resources.getString(title)
    }

    /**
     * The card at position 0 gets the longer wording. For example, 0 at position 0 gives
     * homework_new, 0 at position 2 gives homework_new_short, 35 at position 0 formats
     * homework_completeness_percent with 35, and 35 at position 1 gives "35 %".
     */
    private fun getCompletenessText(context: Context, item: Plan, position: Int): String {
        return when {
            item.completeness == 0 && position == 0 -> {
                context.getString(R.string.homework_new)
            }
            item.completeness == 0 && position != 0 -> {
                context.getString(R.string.homework_new_short)
            }
            item.completeness != 0 && position == 0 -> {
                context.getString(R.string.homework_completeness_percent, item.completeness)
            }
            else -> "${item.completeness} %"
        }
    }

}

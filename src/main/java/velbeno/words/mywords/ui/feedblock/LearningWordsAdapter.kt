/*
 * Binds each LearningWordUIItem to one card. bind resets the icon, background and subtitle first,
 * then sets the text and icon for the item's kind, and finally sets or clears the tap handler.
 * setItems replaces the whole list and redraws every card.
 */
package velbeno.words.mywords.ui.feedblock

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.mywords.R

/** The trainings of the "learning words" block, one card each; a tap asks [openAction] for it. */
class LearningWordsAdapter(
    private val openAction: LearningWordsOpenAction,
    private val imageLoader: ImageLoader
) : RecyclerView.Adapter<LearningWordsAdapter.LearningWordVH>() {

    /**
     * Replaced as a whole by setItems; it is never edited in place.
     */
    private var items: List<LearningWordUIItem> = emptyList()

    fun setItems(items: List<LearningWordUIItem>) {
        this.items = items
        // Every card is redrawn, with no diffing, so any change costs a full rebind.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LearningWordVH(LayoutInflater.from(parent.context).inflate(R.layout.item_learning_word, parent, false))

    override fun onBindViewHolder(holder: LearningWordVH, position: Int) = holder.bind(items[position])

    override fun getItemCount(): Int = items.size

    inner class LearningWordVH(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.learning_word_title)
        private val subtitle: TextView = view.findViewById(R.id.learning_word_subtitle)
        private val icon: ImageView = view.findViewById(R.id.learning_word_icon)

        fun bind(item: LearningWordUIItem) {
            val res = itemView.resources
            // Holders are reused, so the icon, background and subtitle from the previous item are
            // cleared before every bind. Only Template and ServerSideTraining turn the icon back
            // on.
            icon.visibility = View.GONE
            // This is the default colour; only Template replaces it.
            itemView.setBackgroundColor(res.getColor(R.color.learning_word_category_color, null))
            subtitle.text = null
            when (item) {
                is LearningWordUIItem.ShimmerPlaceholder -> title.text = null
                is LearningWordUIItem.WinPlaceholder -> title.setText(R.string.learning_word_daily_done)
                is LearningWordUIItem.AddWords -> title.setText(R.string.learning_word_add_words)
                is LearningWordUIItem.OpenCatalog -> title.setText(R.string.words_catalog)
                is LearningWordUIItem.Template -> {
                    title.setText(item.title)
                    // -1 means no subtitle resource, so the subtitle stays empty.
                    if (item.subtitle != -1) subtitle.setText(item.subtitle)
                    itemView.setBackgroundColor(item.bgColor.fetchColor(itemView.context))
                    icon.visibility = View.VISIBLE
                    icon.setImageResource(item.iconRes)
                }
                is LearningWordUIItem.OutsideSprint.Study -> {
                    title.setText(R.string.learning_word_study_sprint)
                    subtitle.text = res.getString(R.string.learning_word_words_count, item.wordsCount)
                }
                is LearningWordUIItem.OutsideSprint.Repeat -> {
                    title.setText(R.string.learning_word_repeat_sprint)
                    // The count is shown only when showSubTitle is set; otherwise the subtitle
                    // stays empty.
                    if (item.showSubTitle) subtitle.text = res.getString(R.string.learning_word_words_count, item.wordsCount)
                }
                is LearningWordUIItem.IrregularVerbs -> title.setText(R.string.learning_word_irregular_verbs)
                is LearningWordUIItem.ServerSideTraining -> {
                    // A title "Quiz" with trainingCount 3 reads "Quiz 3", while a count of 1
                    // leaves just "Quiz".
                    title.text = if (item.trainingCount > 1) "${item.title} ${item.trainingCount}" else item.title
                    // A completed training shows the done text in place of its word count.
                    subtitle.text = if (item.isComplete) res.getString(R.string.learning_word_done)
                    else res.getString(R.string.learning_word_words_count, item.wordsCount)
                    // An empty iconUrl leaves the icon hidden, as set by the reset above.
                    if (item.iconUrl.isNotEmpty()) {
                        icon.visibility = View.VISIBLE
                        imageLoader.showImage(icon, item.iconUrl)
                    }
                }
            }
            // Both placeholders get a null listener, which also removes one left from a reused
            // holder. Every other kind passes itself to openAction.
            val clickable = item !is LearningWordUIItem.ShimmerPlaceholder && item !is LearningWordUIItem.WinPlaceholder
            itemView.setOnClickListener(if (clickable) View.OnClickListener { openAction.onActionFor(item) } else null)
        }
    }
}

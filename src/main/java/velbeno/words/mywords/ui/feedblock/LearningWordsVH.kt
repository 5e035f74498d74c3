/*
 * Binds the feed block that lists the words being learned and reports daily exercise progress. The
 * constructor puts LearningWordsAdapter on the nested RecyclerView, sends the settings, dictionary
 * and catalog clicks to openAction, and starts in the placeholder state. showContent first fills
 * the progress bar and subtitle from dailyProgress, then picks a layout by whether any words are
 * present. The placeholder, start and in-progress states each set the visibility of the same
 * shared views, so whichever runs last decides what is shown.
 */
package velbeno.words.mywords.ui.feedblock

import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import velbeno.uikit.widget.UIButton
import velbeno.words.core.ui.recycler.decorations.SpaceOnlyBetweenItemDecoration
import velbeno.words.core.ui.syncable.NewFeedSyncableVH
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.core.util.ui.getResources
import velbeno.words.core.util.ui.viewShow
import velbeno.words.mywords.R

class LearningWordsVH(
    view: View,
    openAction: LearningWordsOpenAction,
    imageLoader: ImageLoader
) : NewFeedSyncableVH<LearningWordsUIItem>(view) {

    private val wordsAdapter = LearningWordsAdapter(openAction, imageLoader)

    init {
        itemView.findViewById<RecyclerView>(R.id.recycler).apply {
            adapter = wordsAdapter
            // The spacing_xsmall dimension, in pixels, is the gap handed to the decoration between
            // neighbouring word cards.
            val paddingBetweenItem = resources.getDimensionPixelOffset(R.dimen.spacing_xsmall)
            addItemDecoration(SpaceOnlyBetweenItemDecoration(paddingBetweenItem, 0))
        }

        itemView.findViewById<ImageButton>(R.id.button_settings).setOnClickListener {
            openAction.openSettings()
        }

        itemView.findViewById<UIButton>(R.id.dictionary).setOnClickListener {
            openAction.openDictionary()
        }

        itemView.findViewById<UIButton>(R.id.catalog).setOnClickListener {
            openAction.openCatalog()
        }

        // Until showContent runs, the list shows shimmer placeholders and the buttons and subtitle
        // stay hidden.
        statePreLoading()
    }

    override fun showContent(item: LearningWordsUIItem) {
        when (item) {
            is LearningWordsUIItem.Content -> {
                // Without progress data the bar is hidden and the subtitle asks the user to add
                // new words.
                if (item.dailyProgress == null) {
                    itemView.findViewById<ProgressBar>(R.id.progress_bar).viewShow(false)
                    itemView.findViewById<TextView>(R.id.text_subtitle)
                        .setText(R.string.learning_word_category_add_new_words)
                } else {
                    itemView.findViewById<ProgressBar>(R.id.progress_bar).apply {
                        viewShow(true)
                        // For current 3 and total 10 the bar is filled to 3 of 10.
                        progress = item.dailyProgress.current
                        max = item.dailyProgress.total
                    }
                    itemView.findViewById<TextView>(R.id.text_subtitle).apply {
                        // The text is built from the two numbers and two string resources, for
                        // example 3, the "of" string, 10, then the exercises string.
                        text = "${item.dailyProgress.current} ${this@LearningWordsVH.getResources().getString(R.string.of)} ${item.dailyProgress.total} ${this@LearningWordsVH.getResources().getString(
                            R.string.of_exercises
                        )}"
                    }
                }

                // The subtitle is already set above, and both states below make it visible.
                if (item.items.isEmpty()) {
                    stateStartLearning()
                } else {
                    stateLearningInProgress(item)
                }
            }
            is LearningWordsUIItem.Empty -> {
                // do nothing
            }
            else -> statePreLoading()
        }
    }

    /**
     * Loading reuses the placeholder layout, so a refresh shows shimmers again.
     */
    override fun showProgressState() {
        stateLoading()
    }

    /**
     * Replaces the adapter's items with the real words. It hides the catalog button and shows the
     * other controls.
     */
    private fun stateLearningInProgress(item: LearningWordsUIItem.Content) {
        wordsAdapter.setItems(item.items)

        itemView.findViewById<TextView>(R.id.text_title).setText(R.string.learning_word_title)
        itemView.findViewById<RecyclerView>(R.id.recycler).visibility = View.VISIBLE
        itemView.findViewById<ImageButton>(R.id.button_settings).visibility = View.VISIBLE
        itemView.findViewById<UIButton>(R.id.dictionary).visibility = View.VISIBLE
        itemView.findViewById<UIButton>(R.id.catalog).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.text_subtitle).visibility = View.VISIBLE
    }

    /**
     * With no words, only the title, subtitle and catalog button remain. The adapter keeps
     * whatever items it held before.
     */
    private fun stateStartLearning() {
        itemView.findViewById<TextView>(R.id.text_title).setText(R.string.start_learning_word_title)
        itemView.findViewById<TextView>(R.id.text_subtitle).visibility = View.VISIBLE
        itemView.findViewById<UIButton>(R.id.catalog).visibility = View.VISIBLE

        itemView.findViewById<ImageButton>(R.id.button_settings).visibility = View.GONE
        itemView.findViewById<RecyclerView>(R.id.recycler).visibility = View.GONE
        itemView.findViewById<UIButton>(R.id.dictionary).visibility = View.GONE
    }

    /**
     * The title and the list's visibility are left untouched here. Only the adapter items and the
     * four other views change.
     */
    private fun statePreLoading() {
        wordsAdapter.setItems(getLoaders())
        itemView.findViewById<ImageButton>(R.id.button_settings).visibility = View.GONE
        itemView.findViewById<UIButton>(R.id.dictionary).visibility = View.GONE
        itemView.findViewById<UIButton>(R.id.catalog).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.text_subtitle).visibility = View.GONE
    }

    private fun stateLoading() {
        statePreLoading()
    }

    /**
     * The list holds three entries, so three shimmer rows appear while loading.
     */
    private fun getLoaders() = listOf(
        LearningWordUIItem.ShimmerPlaceholder,
        LearningWordUIItem.ShimmerPlaceholder,
        LearningWordUIItem.ShimmerPlaceholder
    )
}

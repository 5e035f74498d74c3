/*
 * Plugs the "learning words" block into the feed's Unwidget system. convertItemType maps a
 * FeedSyncableState to one of two layouts by its uiDataType. That layout id also serves as the
 * view type, and getHolder builds the matching holder with the producer.
 */
package velbeno.words.mywords.ui.feedblock

import android.view.View
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.unwidget.Unwidget
import javax.inject.Inject
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.mywords.R
import velbeno.words.sync_api.ui.FeedSyncableState

/** The feed's "learning words" block: the day's trainings, or an invitation to my words when I have none. */
class LearningWordsUnwidget @Inject constructor(
    private val imageLoader: ImageLoader
) : Unwidget<LearningWordsProducer>() {

    override fun convertItemType(item: Any): Int? = when {
        // Anything that is not a FeedSyncableState gets null, meaning this unwidget does not take
        // it.
        item !is FeedSyncableState<*> -> null
        item.uiDataType == LearningWordsUIItem::class.java -> R.layout.item_learning_words_block
        item.uiDataType == LearningWordsUIItem.Empty::class.java -> R.layout.item_learning_words_empty
        else -> null
    }

    /**
     * The view type is the layout id itself, returned only for the two ids this unwidget knows.
     */
    override fun getLayoutId(viewType: Int): Int? = viewType.takeIf { convertsTo(it) }

    override fun getHolder(view: View, viewType: Int): BaseVH<*>? = when (viewType) {
        // Both holders get the producer, which serves the taps; only the full block also gets the
        // image loader.
        R.layout.item_learning_words_block -> LearningWordsVH(view, producer, imageLoader)
        R.layout.item_learning_words_empty -> EmptyLearningWordsVH(view, producer)
        else -> null
    }

    private fun convertsTo(viewType: Int) =
        viewType == R.layout.item_learning_words_block || viewType == R.layout.item_learning_words_empty
}

/*
 * Renders the recommendations producer's items in a recycler. convertItemType maps each item to a
 * numeric view type, and getLayoutId and getHolder then pick the layout and view holder for that
 * type. The three numbers must match across all three methods. Unknown items and unknown types
 * yield null. Every holder is built with the producer.
 */
package velbeno.words.mywords.ui.catalog

import android.view.View
import javax.inject.Inject
import velbeno.words.core.ui.progress.ErrorMessageFormatter
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.recycler.viewholders.DownloadMore
import velbeno.words.core.ui.recycler.viewholders.DownloadMoreError
import velbeno.words.core.ui.recycler.viewholders.DownloadMoreVH
import velbeno.words.core.ui.recycler.viewholders.ErrorDownloadMoreVH
import velbeno.words.core.ui.unwidget.Unwidget
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.mywords.R
import velbeno.words.mywords.data.model.network.ApiCompilation
import velbeno.words.mywords.ui.catalog.list.RecommendationViewHolder
import velbeno.words.ui.EmptyMvpView

// View types: 3151 - recommended compilation, 3158 - load more, 3159 - load more error
class RecommendationsDataUnwidget @Inject constructor(private val imageLoader: ImageLoader, private val errorMessageFormatter: ErrorMessageFormatter) : Unwidget<RecommendationsDataProducer>(),
        EmptyMvpView {
    override fun getLayoutId(viewType: Int): Int? {
        return when (viewType) {
            3151 -> R.layout.item_compilation_recommended_lite
            3158 -> R.layout.item_footer_progress
            3159 -> R.layout.item_footer_error
            else -> null
        }
    }

    /**
     * producer is inherited from Unwidget and typed as RecommendationsDataProducer, so the holders
     * receive the concrete producer.
     */
    override fun getHolder(view: View, viewType: Int): BaseVH<*>? {
        return when (viewType) {
            3151 -> RecommendationViewHolder(view, producer, imageLoader)
            3158 -> DownloadMoreVH(view, producer)
            3159 -> ErrorDownloadMoreVH(view, producer, errorMessageFormatter)
            else -> null
        }
    }

    override fun convertItemType(item: Any): Int? {
        return when {
            // The type is checked as well as the class. For example, an ApiCompilation with type
            // recommendation maps to 3151, while one with any other type, or with a null type,
            // gets null.
            item is ApiCompilation && item.type == "recommendation" -> 3151
            item is DownloadMore -> 3158
            item is DownloadMoreError -> 3159
            else -> null
        }
    }

}

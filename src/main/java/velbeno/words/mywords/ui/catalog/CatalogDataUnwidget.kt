/*
 * Maps each catalog feed item to a numeric view type, each type to a layout, and each type to a
 * view holder for the catalog list. convertItemType picks the type from the item's class and, for
 * ApiCompilation, from its type string. getLayoutId supplies the layout for that type, and
 * getHolder builds the holder around the inflated view. Most holders receive the inherited
 * producer and the image loader. The three mappings share one set of view-type constants, so a new
 * kind of item needs an entry in all three.
 */
package velbeno.words.mywords.ui.catalog

import android.view.View

import dagger.MembersInjector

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
import velbeno.words.mywords.data.model.Compilation
import velbeno.words.mywords.data.model.network.ApiCompilation
import velbeno.words.mywords.ui.catalog.list.BannerViewHolder
import velbeno.words.mywords.ui.catalog.list.CatalogCompilationsVH
import velbeno.words.mywords.ui.catalog.list.EditInterestsViewHolder
import velbeno.words.mywords.ui.catalog.list.ExtendedHListViewHolder
import velbeno.words.mywords.ui.catalog.list.HorizontalListViewHolder
import velbeno.words.mywords.ui.catalog.list.PersonRecommendationViewHolder
import velbeno.words.mywords.ui.catalog.list.RecommendationViewHolder
import velbeno.words.mywords.ui.catalog.list.VerticalListViewHolder
import velbeno.words.mywords.ui.interests.widget.EmptyInterestsWidget
import velbeno.words.ui.EmptyMvpView

/**
 * The image loader goes to the holders that show images, the members injector goes only to the
 * interests-editor holder, and the error formatter goes only to the error footer holder.
 */
class CatalogDataUnwidget @Inject constructor(
        private val imageLoader: ImageLoader,
        private val injector: MembersInjector<EmptyInterestsWidget>,
        private val errorMessageFormatter: ErrorMessageFormatter
) : Unwidget<CatalogDataProducer>(),
        EmptyMvpView {

    /**
     * The ten view-type ids run consecutively from 3150 to 3159 and must stay distinct.
     * RECOMMENDATION, DOWNLOAD_MORE and DOWNLOAD_MORE_ERROR are public, so code outside this class
     * can refer to them.
     */
    companion object {
        private const val EDIT_INTERESTS = 3150
        const val RECOMMENDATION = 3151
        private const val PERSON_RECOMMENDATION = 3152
        private const val BANNER = 3153
        private const val VLIST = 3154
        private const val HLIST = 3155
        private const val EXTENDED_HLIST = 3156
        private const val COMPILATIONS = 3157
        const val DOWNLOAD_MORE = 3158
        const val DOWNLOAD_MORE_ERROR = 3159
    }

    /**
     * Returns null both for an ApiCompilation whose type string is not listed and for any other
     * item class. Those items get no view type from this method.
     */
    override fun convertItemType(item: Any): Int? {
        return when (item) {
            is ApiCompilation -> {
                when (item.type) {
                    "recommendation" -> {
                        // An empty list of recommended wordsets shows the interests editor instead
                        val wordsets = item.wordsetsData?.wordsets
                        // Only a non-null empty list switches to EDIT_INTERESTS. For example,
                        // wordsets = [] gives EDIT_INTERESTS, while a missing wordsetsData makes
                        // wordsets null and still gives RECOMMENDATION.
                        if (wordsets == null
                                || wordsets.isNotEmpty()) {
                            RECOMMENDATION
                        } else EDIT_INTERESTS
                    }
                    "person_recommendation" -> PERSON_RECOMMENDATION
                    "banner" -> BANNER
                    "vlist" -> VLIST
                    // This case matches a shared constant instead of a literal string, so changing
                    // Compilation.TYPE_HLIST changes which items become HLIST.
                    Compilation.TYPE_HLIST -> HLIST
                    "extended_hlist" -> EXTENDED_HLIST
                    else -> null
                }
            }
            is CatalogCompilations -> COMPILATIONS
            is DownloadMore -> DOWNLOAD_MORE
            is DownloadMoreError -> DOWNLOAD_MORE_ERROR
            else -> null
        }
    }

    /**
     * Every type that convertItemType can return has a layout here. Any other int falls through to
     * null.
     */
    override fun getLayoutId(viewType: Int): Int? {
        return when (viewType) {
            RECOMMENDATION -> R.layout.item_compilation_recommended
            PERSON_RECOMMENDATION -> R.layout.item_compilation_person_recommended
            BANNER -> R.layout.item_compilation_banner
            VLIST -> R.layout.item_compilation_vertical_list
            HLIST -> R.layout.item_compilation_horizontal_list
            EXTENDED_HLIST -> R.layout.item_compilation_horizontal_list_ext
            EDIT_INTERESTS -> R.layout.item_empty_interests
            COMPILATIONS -> R.layout.item_short_categories
            DOWNLOAD_MORE -> R.layout.item_footer_progress
            DOWNLOAD_MORE_ERROR -> R.layout.item_footer_error
            else -> null
        }
    }

    /**
     * The holders built here receive the producer, except the interests editor, which receives the
     * members injector instead. An unknown viewType yields null.
     */
    override fun getHolder(view: View, viewType: Int): BaseVH<*>? {
        return when (viewType) {
            EDIT_INTERESTS -> EditInterestsViewHolder(view, injector)
            RECOMMENDATION -> RecommendationViewHolder(view, producer, imageLoader)
            PERSON_RECOMMENDATION -> PersonRecommendationViewHolder(view, producer, imageLoader)
            BANNER -> BannerViewHolder(view, producer, imageLoader)
            VLIST -> VerticalListViewHolder(view, producer, imageLoader)
            HLIST -> HorizontalListViewHolder(view, producer, imageLoader)
            EXTENDED_HLIST -> ExtendedHListViewHolder(view, producer, imageLoader)
            COMPILATIONS -> CatalogCompilationsVH(view, producer)
            DOWNLOAD_MORE -> DownloadMoreVH(view, producer)
            DOWNLOAD_MORE_ERROR -> ErrorDownloadMoreVH(view, producer, errorMessageFormatter)
            else -> null
        }
    }
}

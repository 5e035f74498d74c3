/*
 * Maps showcase entries (titles, homework cards, "more" buttons and shimmer placeholders) to view
 * types, layouts and holders for MultiViewBaseAdapter. convertItemType picks each item's view
 * type, getLayoutId and getHolder build the row from it, and any unknown type throws. The click
 * callbacks are read when a holder is created. hideProgress and checkLoadingState update the item
 * list in place.
 */
package velbeno.words.homework.ui.showcase

import android.view.View

import javax.inject.Inject

import velbeno.words.core.data.model.homework.HomeworkEntity
import velbeno.words.core.ui.recycler.adapters.MultiViewBaseAdapter
import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.recycler.viewholders.EmptyVH
import velbeno.words.core.ui.syncable.ShimmerPlaceholder
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.homework.R
import velbeno.words.homework.data.model.HomeWorkShowcaseButtonEntity
import velbeno.words.homework.data.model.HomeWorkShowcaseConst
import velbeno.words.homework.data.model.HomeWorkShowcaseEntity

class HomeWorkShowcaseAdapter @Inject constructor(
        private val imageLoader: ImageLoader
) : MultiViewBaseAdapter() {

    var homeworkCallback: ItemListener<HomeworkEntity>? = null
    var moreEbookCallback: View.OnClickListener? = null
    var moreVimboxCallback: View.OnClickListener? = null

    /**
     * The callbacks are passed by value when a holder is created, so they must be set before the
     * first holders are made. Reassigning them later leaves existing holders with the old
     * listener.
     */
    override fun getHolder(view: View, viewType: Int): BaseVH<*> = when (viewType) {
        // Title and subtitle share one holder class but use different layouts.
        HomeWorkShowcaseConst.ITEM_TITLE -> TitleText(view)
        HomeWorkShowcaseConst.ITEM_SUBTITLE -> TitleText(view)
        HomeWorkShowcaseConst.ITEM_HOME_WORK -> HomeWorkVH(
                view = view,
                imageLoader = imageLoader,
                homeworkCallback = homeworkCallback
        )
        HomeWorkShowcaseConst.ITEM_BUTTON_MORE_EBOOK -> ButtonWithProgressVH(
                view = view,
                clickListener = moreEbookCallback
        )
        HomeWorkShowcaseConst.ITEM_BUTTON_MORE_VIMBOX -> ButtonWithProgressVH(
                view = view,
                clickListener = moreVimboxCallback
        )
        // Placeholder rows get EmptyVH, so their layouts are shown as inflated, with no binding.
        HomeWorkShowcaseConst.ITEM_TITLE_STAB -> EmptyVH(view)
        HomeWorkShowcaseConst.ITEM_HOME_WORK_STAB -> EmptyVH(view)
        else -> throw IllegalStateException("viewType = $viewType")
    }

    override fun getLayoutId(viewType: Int): Int = when (viewType) {
        HomeWorkShowcaseConst.ITEM_TITLE -> R.layout.item_homework_showcase_title
        HomeWorkShowcaseConst.ITEM_SUBTITLE -> R.layout.item_homework_showcase_subtitle
        HomeWorkShowcaseConst.ITEM_HOME_WORK -> R.layout.item_homework_showcase_lesson
        HomeWorkShowcaseConst.ITEM_BUTTON_MORE_EBOOK,
        HomeWorkShowcaseConst.ITEM_BUTTON_MORE_VIMBOX -> R.layout.item_homework_showcase_button_more
        HomeWorkShowcaseConst.ITEM_TITLE_STAB -> R.layout.item_homework_showcase_title_stab
        HomeWorkShowcaseConst.ITEM_HOME_WORK_STAB -> R.layout.item_homework_showcase_holder
        else -> throw IllegalStateException("viewType = $viewType")
    }

    /**
     * Button entities use their id as the view type, so the id must be ITEM_BUTTON_MORE_EBOOK or ITEM_BUTTON_MORE_VIMBOX. Any other id throws
     * in getHolder and getLayoutId.
     */
    override fun convertItemType(value: Any): Int = when (value) {
        is HomeWorkShowcaseEntity -> when (value.isTitle) {
            true -> HomeWorkShowcaseConst.ITEM_TITLE
            false -> HomeWorkShowcaseConst.ITEM_SUBTITLE
        }
        is HomeWorkShowcaseButtonEntity -> value.id
        is HomeworkEntity -> HomeWorkShowcaseConst.ITEM_HOME_WORK
        is ShimmerPlaceholder -> HomeWorkShowcaseConst.ITEM_HOME_WORK_STAB
        is ShimmerPlaceholderText -> HomeWorkShowcaseConst.ITEM_TITLE_STAB
        else -> throw IllegalStateException("value = $value")
    }

    /**
     * Clears the progress flag on every button entity and notifies each of those rows, so
     * ButtonWithProgressVH rebinds and shows the button again.
     */
    fun hideProgress() {
        items.forEachIndexed { index,  i ->
            if(i is HomeWorkShowcaseButtonEntity) {
                i.showProgress = false
                notifyItemChanged(index)
            }
        }
    }

    /**
     * all returns true on an empty list, so a list with no items counts as empty, as does one
     * holding only placeholders.
     */
    override val isEmpty: Boolean get() = items.all { it is ShimmerPlaceholder || it is ShimmerPlaceholderText  }

    /**
     * Replaces an empty or placeholder-only list with one title placeholder and four card
     * placeholders, and the span lookup gives each card placeholder one column. A list holding
     * real items is left unchanged.
     */
    fun checkLoadingState() {
        if(isEmpty) {
            setItems(listOf(
                    ShimmerPlaceholderText,
                    ShimmerPlaceholder,
                    ShimmerPlaceholder,
                    ShimmerPlaceholder,
                    ShimmerPlaceholder
            ))
        }
    }
}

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
import velbeno.words.homework.data.model.HomeWorkShowcaseEntity

class HomeWorkShowcaseAdapter @Inject constructor(
        private val imageLoader: ImageLoader
) : MultiViewBaseAdapter() {

    var homeworkCallback: ItemListener<HomeworkEntity>? = null
    var moreEbookCallback: View.OnClickListener? = null
    var moreVimboxCallback: View.OnClickListener? = null

    /**
     * Every view type here must also appear in getLayoutId and convertItemType. Unknown types
     * throw.
     */
    override fun getHolder(view: View, viewType: Int): BaseVH<*> = when (viewType) {
        0 -> TitleText(view)
        1 -> TitleText(view)
        2 -> HomeWorkVH(
                view = view,
                imageLoader = imageLoader,
                homeworkCallback = homeworkCallback
        )
        // Callbacks are read when the holder is created. Assign them before the first layout,
        // because later changes do not reach existing holders.
        3 -> ButtonWithProgressVH(
                view = view,
                clickListener = moreEbookCallback
        )
        4 -> ButtonWithProgressVH(
                view = view,
                clickListener = moreVimboxCallback
        )
        10 -> EmptyVH(view)
        21 -> EmptyVH(view)
        else -> throw IllegalStateException("viewType = $viewType")
    }

    override fun getLayoutId(viewType: Int): Int = when (viewType) {
        0 -> R.layout.item_homework_showcase_title
        1 -> R.layout.item_homework_showcase_subtitle
        2 -> R.layout.item_homework_showcase_lesson
        3,
        4 -> R.layout.item_homework_showcase_button_more
        10 -> R.layout.item_homework_showcase_title_stab
        21 -> R.layout.item_homework_showcase_holder
        else -> throw IllegalStateException("viewType = $viewType")
    }

    /**
     * Button entities use their id as the view type, so the id must be 3 or 4. Any other id throws
     * in getHolder and getLayoutId.
     */
    override fun convertItemType(value: Any): Int = when (value) {
        is HomeWorkShowcaseEntity -> when (value.isTitle) {
            true -> 0
            false -> 1
        }
        is HomeWorkShowcaseButtonEntity -> value.id
        is HomeworkEntity -> 2
        is ShimmerPlaceholder -> 21
        is ShimmerPlaceholderText -> 10
        else -> throw IllegalStateException("value = $value")
    }

    /**
     * Clears the spinner on every button item and rebinds only those rows.
     */
    fun hideProgress() {
        items.forEachIndexed { index,  i ->
            if(i is HomeWorkShowcaseButtonEntity) {
                i.showProgress = false
                notifyItemChanged(index)
            }
        }
    }

    override val isEmpty: Boolean get() = items.all { it is ShimmerPlaceholder || it is ShimmerPlaceholderText  }

    /**
     * When isEmpty is true, shows one text stub row followed by four shimmer cards.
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

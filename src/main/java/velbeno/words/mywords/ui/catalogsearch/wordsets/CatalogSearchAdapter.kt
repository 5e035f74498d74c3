/*
 * Lists wordset search results with one optional footer row after them: a progress row while more
 * loads, or an error row after a failure. The footer is not stored in items; getItemCount adds one
 * slot and getItem builds it from showProgress or lastError. The ProgressIndicator calls toggle
 * that footer, and addItemsToEnd appends pages.
 */
package velbeno.words.mywords.ui.catalogsearch.wordsets

import android.view.View

import javax.inject.Inject

import velbeno.words.core.ui.progress.ErrorMessageFormatter
import velbeno.words.core.ui.progress.ProgressIndicator
import velbeno.words.core.ui.recycler.adapters.MultiViewBaseAdapter
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.recycler.viewholders.DownloadMore
import velbeno.words.core.ui.recycler.viewholders.DownloadMoreVH
import velbeno.words.core.ui.recycler.viewholders.ErrorDownloadMoreVH
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.mywords.R
import velbeno.words.mywords.data.model.CompilationWordset
import velbeno.words.mywords.ui.catalog.list.CompilationWordsetViewHolder

class CatalogSearchAdapter @Inject constructor(
        private val imageLoader: ImageLoader,
        private val presenter: CatalogSearchPresenter,
        private val errorMessageFormatter: ErrorMessageFormatter
) : MultiViewBaseAdapter(), ProgressIndicator {
    companion object {
        private val WORDSET = 1
        private val PROGRESS = 2
        private val ERROR = 3
    }

    /**
     * Set by showError and cleared by showProgress; non-null means the footer shows an error row.
     */
    private var lastError: Throwable? = null
    private var showProgress: Boolean = false

    override fun getItem(pos: Int): Any {
        // The position equal to items.size is the footer slot; with progress off it returns
        // lastError, which getItemCount ensures is set whenever that slot exists.
        return if (items.size == pos) {
            if (showProgress) {
                DownloadMore()
            } else lastError!!
        } else super.getItem(pos)
    }

    override fun getItemCount(): Int {
        val superCount = super.getItemCount()
        // Example: 10 wordsets with progress on gives 11 rows, the last being the footer.
        return if (showProgress || lastError != null) {
            superCount + 1
        } else superCount
    }

    override fun getHolder(view: View, viewType: Int): BaseVH<*> {
        when (viewType) {
            WORDSET -> return CompilationWordsetViewHolder(view, presenter, imageLoader)
            PROGRESS -> return DownloadMoreVH(view, presenter)
            ERROR -> return ErrorDownloadMoreVH(view, presenter, errorMessageFormatter)
        }
        // Only the three constants are mapped; any other view type throws.
        throw IllegalArgumentException()
    }

    override fun getLayoutId(viewType: Int): Int {
        when (viewType) {
            WORDSET -> return R.layout.item_catalog_wordset_broad
            PROGRESS -> return R.layout.item_footer_progress
            ERROR -> return R.layout.item_footer_error
        }
        throw IllegalArgumentException()
    }

    override fun convertItemType(value: Any): Int {
        return when (value) {
            is CompilationWordset -> WORDSET
            is DownloadMore -> PROGRESS
            is Throwable -> ERROR
            else -> throw IllegalArgumentException()
        }
    }

    override fun showProgress() {
        showProgress = true
        // An error footer already fills the slot, so it is changed into the progress row;
        // otherwise a new footer is inserted at the last position.
        if (lastError != null) {
            lastError = null
            notifyItemChanged(itemCount - 1)
        } else {
            notifyItemInserted(itemCount - 1)
        }
    }

    override fun hideProgress() {
        if (showProgress) {
            showProgress = false
            // The footer sat at items.size, so that position is removed; without a progress footer
            // the whole list is refreshed instead.
            notifyItemRemoved(items.size)
        } else {
            notifyDataSetChanged()
        }
    }

    override fun showError(exception: Exception): Boolean {
        lastError = exception
        // Full refresh, since the footer may be appearing or switching from progress to error.
        notifyDataSetChanged()
        return true
    }

    fun addItemsToEnd(wordsets: List<Any>) {
        var replaceLastItem = false
        val lastItem = items.lastOrNull()
        // A non-wordset last item is dropped and its slot is reused by the first new item, which
        // gets a change notice while the rest are inserted.
        if (lastItem != null && lastItem !is CompilationWordset) {
            items.remove(lastItem)
            replaceLastItem = true
        }
        val startPos = items.size

        items.addAll(wordsets)
        if (replaceLastItem) notifyItemChanged(startPos)
        // Example: 5 wordsets plus a trailing non-wordset item and 3 new items gives startPos 5,
        // position 5 changed, and positions 6 and 7 inserted.
        notifyItemRangeInserted(if (replaceLastItem) startPos + 1 else startPos, if (replaceLastItem) wordsets.size - 1 else wordsets.size)
    }
}

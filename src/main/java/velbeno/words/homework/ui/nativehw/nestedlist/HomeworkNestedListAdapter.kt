/*
 * Maps the mixed list items to row types, layouts and view holders for the homework list. Plans,
 * results and lesson-id strings each get their own type. The words row type depends on a
 * visibility flag, so toggling the flag changes the type the adapter reports for every string
 * item.
 */
package velbeno.words.homework.ui.nativehw.nestedlist

import android.view.View

import com.velbeno.vimbox_hw.data.model.Plan

import velbeno.words.core.ui.recycler.adapters.MultiViewBaseAdapter
import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.homework.R
import velbeno.words.homework.data.model.ResultModel
import velbeno.words.homework.ui.nativehw.nestedlist.vh.PlanVH
import velbeno.words.homework.ui.nativehw.nestedlist.vh.ResultVH
import velbeno.words.homework.ui.nativehw.nestedlist.vh.WordsVH

class HomeworkNestedListAdapter(
    private val onHomeworkCallback: ItemListener<Plan>,
    private val onResultCallback: ItemListener<ResultModel>,
    private val onWordsCallback: ItemListener<String>
) : MultiViewBaseAdapter() {
    /**
     * Decides whether a string item gets the real words layout or an empty one.
     */
    private var isMyWordsButtonVisible = false

    /**
     * Equals 3, one past the largest ordinal (WORDS is 2), so it never collides with an enum row
     * type.
     */
    private val hiddenWordsViewType = HomeWorkViewType.values().size

    override fun getHolder(view: View, viewType: Int): BaseVH<*> {
        // Ids are enum ordinals, plus one id past them for the hidden words row, matching
        // convertItemType. Any unmatched id, including HOMEWORK,
        // gets the plan holder.
        return when (viewType) {
            HomeWorkViewType.RESULT.ordinal -> ResultVH(view, onResultCallback)
            HomeWorkViewType.WORDS.ordinal, hiddenWordsViewType -> WordsVH(view, onWordsCallback)
            else -> PlanVH(view, onHomeworkCallback)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            HomeWorkViewType.RESULT.ordinal -> R.layout.item_native_homework_result
            // Example: with the flag off, convertItemType returns 3 for a string, so this WORDS
            // branch is only reached with the flag on; the empty fallback covers ids asked for
            // after the flag flips.
            HomeWorkViewType.WORDS.ordinal -> if (isMyWordsButtonVisible)
                R.layout.item_native_homework_words
            else
                R.layout.empty
            hiddenWordsViewType -> R.layout.empty
            else -> R.layout.item_native_homework
        }
    }

    /**
     * Any item other than Plan, ResultModel or String throws, so the presenter's list may contain
     * only those three.
     */
    override fun convertItemType(value: Any): Int {
        return when (value) {
            is Plan -> HomeWorkViewType.HOMEWORK.ordinal
            is ResultModel -> HomeWorkViewType.RESULT.ordinal
            is String -> if (isMyWordsButtonVisible) HomeWorkViewType.WORDS.ordinal else hiddenWordsViewType
            else -> throw IllegalStateException("value = $value")
        }
    }

    fun updateWordsButtonVisibility(visible: Boolean) {
        isMyWordsButtonVisible = visible
        // Needed because convertItemType reads the flag; without a refresh, existing string rows
        // keep their old layout.
        notifyChanged()
    }
}

/*
 * Maps each list model to a view type, a layout and a view holder for a multi-type practices list.
 * Besides practices, the list also holds shimmer placeholders, loading and error rows, a no-topic
 * row and a last-practice row. convertItemType picks the type from the model's class, then
 * getLayoutId and getHolder use that type to inflate and wrap the row. The diff callback decides
 * which rows move or rebind on updates. All three when blocks share the constants below, so a new
 * row kind needs an entry in each.
 */
package velbeno.words.selfstudy_practice.ui.practices.adapter

import android.view.View

import velbeno.words.core.ui.recycler.adapters.MultiViewBaseAdapter
import velbeno.words.core.ui.recycler.callbacks.BaseDiffCallback
import velbeno.words.core.ui.recycler.callbacks.IDiffCallback
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.recycler.viewholders.EmptyVH
import velbeno.words.core.ui.syncable.ShimmerPlaceholder
import velbeno.words.selfstudy_practice.R
import velbeno.words.selfstudy_practice.data.models.ui.Practice
import velbeno.words.selfstudy_practice.ui.common.NoTopic
import velbeno.words.selfstudy_practice.ui.common.NoTopicVH
import velbeno.words.selfstudy_practice.ui.unwidget.LastCategoryVH
import velbeno.words.selfstudy_practice.ui.unwidget.LastPracticeItem

class PracticesAdapter(
    private val practiceClickListener: (Practice) -> Unit,
    private val paginationErrorClickListener: (() -> Unit)? = null,
    private val noTopicClickListener: (() -> Unit)? = null,
    private val lastPracticeClickListener: (() -> Unit)? = null
): MultiViewBaseAdapter() {

    companion object {
        /**
         * View type ids, each of which must appear in convertItemType, getLayoutId and getHolder;
         * getLayoutId throws for any id it lacks.
         */
        private const val PLACEHOLDER = 0
        private const val TYPE_NEW = 1
        private const val TYPE_IN_PROGRESS = 2
        private const val TYPE_OLD = 3
        private const val TYPE_FINISHED = 4
        private const val TYPE_LOADING = 5
        private const val TYPE_ERROR = 6
        private const val TYPE_NO_TOPIC = 7
        private const val TYPE_LAST_PRACTICE = 8
    }

    override fun getHolder(view: View, viewType: Int): BaseVH<out Any?> {
        return when (viewType) {
            // Placeholder and loading rows both use EmptyVH and differ only in the layout inflated
            // for them.
            PLACEHOLDER -> EmptyVH(view)
            TYPE_NEW -> PracticeNewTypeVH(view, practiceClickListener)
            TYPE_IN_PROGRESS -> PracticeProgressTypeVH(view, practiceClickListener)
            TYPE_OLD -> PracticeOldTypeVH(view, practiceClickListener)
            TYPE_FINISHED -> PracticeFinishedTypeVH(view, practiceClickListener)
            TYPE_LOADING -> EmptyVH(view)
            // The optional listeners are passed through unchanged, so these holders may receive
            // null.
            TYPE_ERROR -> PaginationErrorTypeVH(view, paginationErrorClickListener)
            TYPE_NO_TOPIC -> NoTopicVH(view, noTopicClickListener)
            TYPE_LAST_PRACTICE -> LastCategoryVH(view, lastPracticeClickListener)
            else -> EmptyVH(view)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            PLACEHOLDER -> R.layout.self_study_practice_placeholder
            TYPE_NEW -> R.layout.self_study_practice_new_type_item
            TYPE_IN_PROGRESS -> R.layout.self_study_practice_in_progress_type_item
            TYPE_OLD -> R.layout.self_study_practice_old_type_item
            TYPE_FINISHED -> R.layout.self_study_practice_finished_type_item
            TYPE_LOADING -> R.layout.self_study_practice_loading_type_item
            TYPE_ERROR -> R.layout.self_study_practice_error_type_item
            TYPE_NO_TOPIC -> R.layout.self_study_no_topic_type_item
            TYPE_LAST_PRACTICE -> R.layout.self_study_practice_unwidget_last_item
            else -> {
                throw RuntimeException("Wrong practice adapter type")
            }
        }
    }

    /**
     * Unlisted model classes throw here, so every item given to the adapter must be one of these
     * types.
     */
    override fun convertItemType(value: Any): Int {
        return when(value) {
            is ShimmerPlaceholder -> PLACEHOLDER
            is Practice.New -> TYPE_NEW
            is Practice.Finished -> TYPE_FINISHED
            is Practice.InProgress -> TYPE_IN_PROGRESS
            is Practice.Old -> TYPE_OLD
            is Loading -> TYPE_LOADING
            is Error -> TYPE_ERROR
            is NoTopic -> TYPE_NO_TOPIC
            is LastPracticeItem -> TYPE_LAST_PRACTICE
            else -> throw RuntimeException("Wrong practice adapter model")
        }
    }

    override fun createDiffCallback(): IDiffCallback<Any> {
        return object : BaseDiffCallback<Any>() {
            override fun isItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                // Practices match by id across subtypes, so a practice with id 7 that turns from
                // InProgress to Finished counts as the same item. All other rows match only by
                // equality.
                return if (oldItem is Practice && newItem is Practice)
                    oldItem.id == newItem.id
                else
                    oldItem == newItem
            }

            override fun isContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                // Practices are compared as a whole, so a change to any field, including the
                // practice state, rebinds the row.
                return oldItem == newItem
            }
        }
    }
}

/*
 * Drives the stories screen's mixed list by mapping each model to an int view type, a layout and a
 * view holder. convertItemType turns a model into a code, getLayoutId picks the layout for that
 * code, and getHolder wraps the view and hands each holder its click listener. All three use the
 * companion's codes, so a new model type needs a matching case in each of them.
 */
package velbeno.words.selfstudy_practice.ui.stories.adapter

import android.view.View

import velbeno.words.core.ui.recycler.adapters.MultiViewBaseAdapter
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.recycler.viewholders.EmptyVH
import velbeno.words.core.ui.syncable.ShimmerPlaceholder
import velbeno.words.selfstudy_practice.R
import velbeno.words.selfstudy_practice.data.models.ui.Practice
import velbeno.words.selfstudy_practice.data.models.ui.SimilarPractices
import velbeno.words.selfstudy_practice.data.models.ui.Story
import velbeno.words.selfstudy_practice.ui.common.NoTopic
import velbeno.words.selfstudy_practice.ui.common.NoTopicVH

class StoriesAdapter(
    private val storyClickListener: (story: Story) -> Unit,
    private val paidStoryClickListener: () -> Unit,
    private val similarPracticesClickListener: (similarPractices: Practice) -> Unit,
    private val noTopicClickListener: (() -> Unit)? = null
) : MultiViewBaseAdapter() {

    /**
     * Unknown codes fall back to an EmptyVH here, whereas getLayoutId throws for them.
     */
    override fun getHolder(view: View, viewType: Int): BaseVH<*> {

        return when (viewType) {

            PLACEHOLDER -> EmptyVH(view)
            TYPE_NEW -> StoryNewTypeVH(view, storyClickListener)
            TYPE_IN_PROGRESS -> StoryProgressTypeVH(view, storyClickListener)
            TYPE_OLD -> StoryOldTypeVH(view, storyClickListener)
            TYPE_FINISHED -> StoryFinishedTypeVH(view, storyClickListener)
            // Paid stories get the no-argument listener, so a tap on them does not pass the story.
            TYPE_PAID -> StoryPaidTypeVH(view, paidStoryClickListener)
            TYPE_SIMILAR_PRACTICES -> SimilarPracticesVH(view, similarPracticesClickListener)
            // noTopicClickListener may be null, which is also its default.
            TYPE_NO_TOPIC -> NoTopicVH(view, noTopicClickListener)
            else -> EmptyVH(view)
        }
    }

    override fun getLayoutId(viewType: Int): Int {

        return when (viewType) {

            PLACEHOLDER -> R.layout.self_study_stories_placeholder
            TYPE_NEW -> R.layout.self_study_stories_new_type_item
            TYPE_IN_PROGRESS -> R.layout.self_study_stories_in_progress_type_item
            TYPE_OLD -> R.layout.self_study_stories_old_type_item
            TYPE_FINISHED -> R.layout.self_study_stories_finished_type_item
            TYPE_PAID -> R.layout.self_study_stories_paid_type_item
            TYPE_SIMILAR_PRACTICES -> R.layout.self_study_stories_similar_practices
            TYPE_NO_TOPIC -> R.layout.self_study_no_topic_type_item
            else -> throw kotlin.RuntimeException("Wrong practice adapter type")
        }
    }

    /**
     * Any model not listed throws, including a bare Practice item. Practices reach this list only
     * wrapped in SimilarPractices.
     */
    override fun convertItemType(value: Any): Int {
        return when (value) {
            is ShimmerPlaceholder -> PLACEHOLDER
            is Story.New -> TYPE_NEW
            is Story.Finished -> TYPE_FINISHED
            is Story.InProgress -> TYPE_IN_PROGRESS
            is Story.Old -> TYPE_OLD
            is Story.Paid -> TYPE_PAID
            is SimilarPractices -> TYPE_SIMILAR_PRACTICES
            is NoTopic -> TYPE_NO_TOPIC
            else -> throw kotlin.RuntimeException("Wrong practice adapter model")
        }
    }


    companion object {
        private const val PLACEHOLDER = 0
        private const val TYPE_NEW = 1
        private const val TYPE_IN_PROGRESS = 2
        private const val TYPE_OLD = 3
        private const val TYPE_FINISHED = 4
        private const val TYPE_PAID = 5
        /**
         * These two codes are public because SelfStudyStoriesItemDecorator compares view types
         * against them. It gives similar-practices rows full span and no-topic rows a margin on
         * all sides.
         */
        const val TYPE_SIMILAR_PRACTICES = 6
        const val TYPE_NO_TOPIC = 7

    }
}

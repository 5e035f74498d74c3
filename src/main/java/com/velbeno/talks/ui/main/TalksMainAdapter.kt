/*
 * Draws the Talks hub list as one grid. The class of each item picks a view type, and the view
 * type picks a layout and a holder; the holders' clicks go to the callbacks passed in. Teacher and
 * topic placeholders, the "show more" button and the error row are items like any other. The
 * fragment's GridLayoutManager asks spanSize how many cells each row takes.
 */
package com.velbeno.talks.ui.main

import android.view.View
import com.velbeno.talks.R
import com.velbeno.talks.data.model.network.Topic
import com.velbeno.talks.data.model.ui.TopicTag
import com.velbeno.talks.ui.main.tags.TagsItem
import com.velbeno.talks.ui.main.tags.TagsViewHolder
import com.velbeno.talks.ui.main.teachers.ProgressTeacherItem
import com.velbeno.talks.ui.main.teachers.ProgressTeacherViewHolder
import com.velbeno.talks.ui.main.teachers.ShowMoreButtonItem
import com.velbeno.talks.ui.main.teachers.ShowMoreButtonViewHolder
import com.velbeno.talks.ui.main.teachers.TeacherEmptyItem
import com.velbeno.talks.ui.main.teachers.TeacherEmptyViewHolder
import com.velbeno.talks.ui.main.teachers.TeacherItem
import com.velbeno.talks.ui.main.teachers.TeacherViewHolder
import com.velbeno.talks.ui.main.topics.ProgressTopicViewHolder
import com.velbeno.talks.ui.main.topics.TopicViewHolder
import velbeno.words.core.ui.recycler.adapters.MultiViewBaseAdapter
import velbeno.words.core.ui.recycler.viewholders.BaseVH

/**
 * The hub's grid: titles, teachers (with placeholders and "show more"), the tag row and topics.
 */
internal class TalksMainAdapter(
    private val onTeacherClick: (TeacherItem) -> Unit,
    private val onShowMoreClick: () -> Unit,
    private val onTagClick: (TopicTag) -> Unit,
    private val onTopicClick: (Topic) -> Unit,
    private val onReloadClick: () -> Unit
) : MultiViewBaseAdapter() {

    /**
     * Click handlers are set once, when a holder is created, not in bind.
     */
    override fun getHolder(view: View, viewType: Int): BaseVH<*> = when (viewType) {
        TYPE_TITLE -> TitleViewHolder(view)
        TYPE_TEACHER -> TeacherViewHolder(view, onTeacherClick)
        TYPE_TEACHER_PROGRESS -> ProgressTeacherViewHolder(view)
        TYPE_TEACHER_EMPTY -> TeacherEmptyViewHolder(view)
        // The whole cell and its button, when the layout has one, both call onShowMoreClick.
        TYPE_SHOW_MORE -> ShowMoreButtonViewHolder(view).also { holder ->
            view.setOnClickListener { onShowMoreClick() }
            view.findViewById<View?>(R.id.button)?.setOnClickListener { onShowMoreClick() }
        }
        TYPE_TAGS -> TagsViewHolder(view, onTagClick)
        // The topic is read from the holder at click time, so a recycled holder reports its
        // current topic, and a holder with no item yet ignores the tap.
        TYPE_TOPIC -> TopicViewHolder(view).also { holder ->
            view.setOnClickListener { holder.item?.let(onTopicClick) }
        }
        TYPE_TOPIC_PROGRESS -> ProgressTopicViewHolder(view)
        else -> ErrorViewHolder(view).also {
            view.findViewById<View>(R.id.firstButton).setOnClickListener { onReloadClick() }
        }
    }

    override fun getLayoutId(viewType: Int): Int = when (viewType) {
        TYPE_TITLE -> R.layout.item_talks_main_title
        TYPE_TEACHER -> R.layout.item_talks_teacher
        TYPE_TEACHER_PROGRESS -> R.layout.item_talks_teacher_progress
        TYPE_TEACHER_EMPTY -> R.layout.item_talks_teacher_empty
        TYPE_SHOW_MORE -> R.layout.item_talks_show_more
        TYPE_TAGS -> R.layout.item_talks_tags
        TYPE_TOPIC -> R.layout.item_talks_topic
        TYPE_TOPIC_PROGRESS -> R.layout.item_talks_topic_progress
        else -> R.layout.item_talks_list_error
    }

    /**
     * Topic placeholders are plain Unit values, and any TalksListErrorItem maps to the error row.
     * An item of any other class throws, so a new item class needs a branch here and in the two
     * whens above.
     */
    override fun convertItemType(value: Any): Int = when (value) {
        is TalksMainTitleItem -> TYPE_TITLE
        is TeacherItem -> TYPE_TEACHER
        is ProgressTeacherItem -> TYPE_TEACHER_PROGRESS
        is TeacherEmptyItem -> TYPE_TEACHER_EMPTY
        is ShowMoreButtonItem -> TYPE_SHOW_MORE
        is TagsItem -> TYPE_TAGS
        is Topic -> TYPE_TOPIC
        is Unit -> TYPE_TOPIC_PROGRESS
        is TalksListErrorItem -> TYPE_ERROR
        else -> throw IllegalArgumentException("unknown item: $value")
    }

    /**
     * Grid cells a view type takes: teachers, topics and the "show more" button take their span
     * sizes, all other rows the whole width.
     */
    fun spanSize(position: Int, spanCount: Int, teacherSpan: Int, topicSpan: Int, buttonSpan: Int): Int =
        when (getItemViewType(position)) {
            // For example, with spanCount 6, teacherSpan 2 and topicSpan 3, three teachers or two
            // topics share a row, while titles, tags and errors take all 6 cells.
            TYPE_TEACHER, TYPE_TEACHER_PROGRESS, TYPE_TEACHER_EMPTY -> teacherSpan
            TYPE_TOPIC, TYPE_TOPIC_PROGRESS -> topicSpan
            TYPE_SHOW_MORE -> buttonSpan
            else -> spanCount
        }

    /**
     * The title is a string resource id, so the Int overload of setText is used.
     */
    private class TitleViewHolder(view: View) : BaseVH<TalksMainTitleItem>(view) {
        override fun bind(item: TalksMainTitleItem, position: Int, payloads: Set<String>) {
            itemView.findViewById<android.widget.TextView>(R.id.title).setText(item.title)
        }
    }

    private class ErrorViewHolder(view: View) : BaseVH<TalksListErrorItem>(view) {
        override fun bind(item: TalksListErrorItem, position: Int, payloads: Set<String>) = Unit
    }

    /**
     * Each type needs a distinct value, because getHolder, getLayoutId and spanSize all compare
     * against these.
     */
    companion object {
        private const val TYPE_TITLE = 0
        private const val TYPE_TEACHER = 1
        private const val TYPE_TEACHER_PROGRESS = 2
        private const val TYPE_TEACHER_EMPTY = 3
        private const val TYPE_SHOW_MORE = 4
        private const val TYPE_TAGS = 5
        private const val TYPE_TOPIC = 6
        private const val TYPE_TOPIC_PROGRESS = 7
        private const val TYPE_ERROR = 8
    }
}

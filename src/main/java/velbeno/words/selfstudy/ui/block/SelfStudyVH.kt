/*
 * Renders one self-study block in the feed as either a lesson card or a stub, and showContent
 * picks the layout from the block's variant. Taps never navigate directly. The action button, the
 * stub and the card each call the showAll or showTopic callback supplied by the owner, through a
 * separate 500 ms guard. The lesson and course-level binds also hide the shimmer from getLoader
 * once their text and image are set.
 */
package velbeno.words.selfstudy.ui.block

import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.facebook.shimmer.ShimmerFrameLayout

import velbeno.words.core.ui.syncable.NewFeedSyncableVH
import velbeno.words.core.util.ext.loadByUrl
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.core.util.ui.context
import velbeno.words.core.util.ui.viewShow
import velbeno.words.selfstudy.R
import velbeno.words.selfstudy.data.model.lesson.Lesson
import velbeno.words.selfstudy.data.model.ui.SelfStudyBlock

/**
 * showAll and showTopic are the only way this holder reacts to taps, so the owner decides what
 * each tap leads to.
 */
class SelfStudyVH(
    private val containerView: View,
    private val imageLoader: ImageLoader,
    val showAll: () -> Unit,
    val showTopic: (Lesson) -> Unit
) : NewFeedSyncableVH<SelfStudyBlock>(containerView) {

    /**
     * These views are looked up once at construction. After each bind, showContent leaves exactly
     * one of content and stub visible.
     */
    private val content = containerView.findViewById<View>(R.id.content_layout)
    private val stub = containerView.findViewById<LinearLayout>(R.id.stub_layout)
    private val image = containerView.findViewById<ImageView>(R.id.image)
    private val description = containerView.findViewById<TextView>(R.id.description)

    init {
        // Each listener ignores repeated taps within 500 ms
        var clickTime = 0L
        containerView.findViewById<TextView>(R.id.action).setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            // The comparison is strict. A tap at 1000 ms sets the limit to 1500, so taps at 1400
            // or 1500 are dropped and a tap at 1501 goes through.
            if (now > clickTime) {
                clickTime = now + 500
                showAll()
            }
        }

        // This timer is separate from the action button's, so a tap on one never blocks the other.
        var stubClickTime = 0L
        stub.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now > stubClickTime) {
                stubClickTime = now + 500
                showAll()
            }
        }
    }

    override fun getLoader(): ShimmerFrameLayout = containerView.findViewById(R.id.layout_loader)

    override fun showContent(item: SelfStudyBlock) {
        // Visibility is reset on every bind because a reused holder may still be showing the stub
        // from an earlier AllDone block.
        viewShow(content, true)
        viewShow(stub, false)
        when (item) {
            is SelfStudyBlock.StartLesson -> bindStartOrContinueTopic(item, item.lesson)
            is SelfStudyBlock.ContinueLesson -> bindStartOrContinueTopic(item, item.lesson)
            is SelfStudyBlock.AllDone -> bindAllDone()
            is SelfStudyBlock.NeedInitialCourseLevelSelection -> bindNeedInitialCourseLevelSelection()
            // The producer turns None into a hidden block, so it is never shown as content.
            is SelfStudyBlock.None -> Unit
        }
    }

    private fun bindNeedInitialCourseLevelSelection() {
        // Each bind replaces the card's previous listener with a new one and a fresh timer. That
        // includes a listener set by bindStartOrContinueTopic.
        var clickTime = 0L
        containerView.findViewById<CardView>(R.id.card).setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now > clickTime) {
                clickTime = now + 500
                showAll()
            }
        }

        getLoader().hideShimmer()
        description.setText(R.string.self_study__select_course_level)
        image.setImageResource(R.drawable.ic_course_level_2_inset)
    }

    private fun bindAllDone() {
        // Once the stub shows, its tap reaches showAll through the listener set in init.
        viewShow(content, false)
        viewShow(stub, true)
    }

    private fun bindStartOrContinueTopic(item: SelfStudyBlock, lesson: Lesson) {
        var clickTime = 0L
        // The listener captures this lesson, so a tap opens the lesson from the latest bind.
        containerView.findViewById<CardView>(R.id.card).setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now > clickTime) {
                clickTime = now + 500
                showTopic(lesson)
            }
        }

        // Only StartLesson gets the start text. ContinueLesson falls through to the continue text.
        val res = if (item is SelfStudyBlock.StartLesson) {
            R.string.self_study_feed_section_start_topic_android
        } else {
            R.string.self_study_feed_section_continue_topic_android
        }
        // The lesson name fills the format argument of the chosen string.
        val desc = context.getString(res, lesson.name)
        getLoader().hideShimmer()
        description.text = desc
        // With no image URL, the image view is cleared.
        lesson.image?.url?.let { url ->
            image.loadByUrl(url)
        } ?: image.setImageDrawable(null)
    }
}

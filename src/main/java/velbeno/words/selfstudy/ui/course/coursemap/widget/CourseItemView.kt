/*
 * A custom ConstraintLayout that inflates a course tile and draws one course's look from its
 * availability state and lesson counts. setData checks its inputs, loads the course image into the
 * HexagonMaskView through the injected ImageLoader, styles the counter, star and title through
 * refreshUI, then hands progress numbers to the hexagon. setImageLoader has to be called before
 * setData, otherwise the image load is skipped. setText sets the title on its own and is not
 * touched by setData.
 */
package velbeno.words.selfstudy.ui.course.coursemap.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import velbeno.words.core.util.image.ImageLoader
import velbeno.words.core.util.ui.viewShow
import velbeno.words.selfstudy.R
import velbeno.words.selfstudy.ui.course.coursemap.CourseAvailabilityState

class CourseItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val layoutId = R.layout.view_course_item

    init {
        // Inflating with this view as root attaches the layout's children directly. That is why
        // the findViewById lookups below find them; they run again on each call and are not
        // cached.
        inflate(context, layoutId, this)
    }

    fun setText(text: String) {
        findViewById<TextView>(R.id.title).text = text
    }

    /**
     * Stays null until setImageLoader runs, and the null-safe call in setData then skips the image
     * without error.
     */
    private var imageLoader: ImageLoader? = null

    fun setImageLoader(imageLoader: ImageLoader) {
        this.imageLoader = imageLoader
    }


    fun setData(
        state: CourseAvailabilityState,
        passedCount: Int,
        totalCount: Int,
        url: String?
    ) {
        // Rejects a negative passed count, and a total of zero or less unless the state is
        // PROMOTION, which is drawn as 1 of 1 anyway. For example, passed 0 and total 0 in
        // AVAILABLE returns before any view changes.
        if (passedCount < 0 || (totalCount <= 0 && state != CourseAvailabilityState.PROMOTION)) {
            return
        }

        // A null url also returns early, so the state styling and hexagon progress are left as
        // they were.
        if (url == null) return

        // Unavailable courses are shown greyed out and semi-transparent
        val isGray = state == CourseAvailabilityState.NOT_AVAILABLE
        // NOT_AVAILABLE gives alpha 0.3; every other state gives 1.
        val alpha = if (isGray) 0.3f else 1f

        imageLoader?.showPossiblyCachedImage(findViewById<HexagonMaskView>(R.id.course), url, isGray, alpha, {}, {})

        refreshUI(passedCount, state)

        // PROMOTION tiles are always shown as 1 of 1, whatever counts were passed in. Other states
        // pass their counts through unchanged, for example 3 of 5.
        val finalDone = if (state == CourseAvailabilityState.PROMOTION) 1 else passedCount
        val finalTotal = if (state == CourseAvailabilityState.PROMOTION) 1 else totalCount
        findViewById<HexagonMaskView>(R.id.course).setData(finalDone, finalTotal)
    }


    /**
     * Only IN_PROGRESS and PASSED show the numeric counter, which holds the finished count, with
     * the border star. AVAILABLE shows only the hint star. NOT_AVAILABLE is the only state that
     * uses the silver title colour.
     */
    private fun refreshUI(finishedLessonsCount: Int, courseState: CourseAvailabilityState) {
        val seriesLength = findViewById<TextView>(R.id.series_length)
        val overlayStar = findViewById<ImageView>(R.id.overlay_star)
        val title = findViewById<TextView>(R.id.title)
        when (courseState) {
            CourseAvailabilityState.IN_PROGRESS, CourseAvailabilityState.PASSED -> {
                seriesLength.viewShow(true)
                seriesLength.text = finishedLessonsCount.toString()
                overlayStar.viewShow(true)
                overlayStar.setImageResource(R.drawable.ic_star_border)
                title.setTextColor(ContextCompat.getColor(context, R.color.velbeno_text_gray_very_dark))
            }
            CourseAvailabilityState.AVAILABLE -> {
                seriesLength.viewShow(false)
                overlayStar.viewShow(true)
                overlayStar.setImageResource(R.drawable.ic_star_hint)
                title.setTextColor(ContextCompat.getColor(context, R.color.velbeno_text_gray_very_dark))
            }
            CourseAvailabilityState.PROMOTION -> {
                seriesLength.viewShow(false)
                overlayStar.viewShow(false)
                title.setTextColor(ContextCompat.getColor(context, R.color.velbeno_text_gray_very_dark))

            }
            CourseAvailabilityState.NOT_AVAILABLE -> {
                seriesLength.viewShow(false)
                overlayStar.viewShow(false)
                title.setTextColor(ContextCompat.getColor(context, R.color.velbeno_text_gray_silver))
            }
        }
    }
}

/*
 * Turns lesson data into profile text. A reschedule is delegated to the injected status formatter,
 * and a fixed undefined-lesson string is used when there is none. A date is shown as month, day
 * and time.
 */
package velbeno.words.profilestudent.utils.ui

import android.content.Context

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime

import velbeno.words.core.data.model.userschoolinfo.RescheduleInfo
import velbeno.words.core.util.ext.datetime.toMonthDayAndTime
import velbeno.words.profilestudent.R
import velbeno.words.profilestudent.domain.triggers.formatter.MultiProductStatusFormatter

class LessonInfoTextFormatter @Inject constructor(
    private val context: Context,
    private val wrapper: MultiProductStatusFormatter
) {

    fun getTransferDateFormat(rescheduleNextLesson: RescheduleInfo?): String {
        // A null reschedule skips the formatter entirely and returns the undefined-next-lesson
        // string instead.
        return rescheduleNextLesson?.let {
            wrapper.rescheduledLessonOneTimeSubtitle(null, it)
        } ?: context.getString(R.string.profile_next_lesson_undefined)
    }

    fun formatDateLikeInProfile(date: ZonedDateTime?): CharSequence {
        return date.toMonthDayAndTime(context)
    }
}

/*
 * Builds the localized title and subtitle strings for each student status in the multi-product
 * widget, resolving every text from Android string and plural resources through the injected
 * Context. Most subtitles embed the lesson type name taken from the flow type's title resource.
 * Dates are rendered with the shared month-day-time and weekday-time extensions. The class keeps
 * no state beyond the Context, so its methods can be called in any order. afterCallTitle calls
 * regularLessonsTitle only to test for an empty date before formatting that date again.
 */
package velbeno.words.profilestudent.domain.triggers.formatter

import android.content.Context
import dagger.Reusable
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import velbeno.words.core.data.model.userschoolinfo.LessonsInfo
import velbeno.words.core.data.model.userschoolinfo.MobileFlowType
import velbeno.words.core.data.model.userschoolinfo.NextLessonInfo
import velbeno.words.core.data.model.userschoolinfo.RescheduleInfo
import velbeno.words.core.data.model.userschoolinfo.TeacherInfo
import velbeno.words.core.data.model.userschoolinfo.titleRes
import velbeno.words.core.util.ext.replaceSpaceNoBreak
import velbeno.words.core.util.ext.datetime.asMoscowTime
import velbeno.words.core.util.ext.datetime.formatWeekDayAndTime
import velbeno.words.core.util.ext.datetime.toMonthDayAndTime
import velbeno.words.profilestudent.R

/**
 * Dagger may hand the same instance to several injection sites; this works because the only field
 * is the Context and no method changes anything.
 */
@Reusable
class MultiProductStatusFormatter @Inject constructor(private val context: Context) : StatusFormatter {

    override fun studyingRequestedTitle(): String {
        return context.getString(R.string.multiproduct_widget_studying_requested_title)
    }

    override fun studyingRequestedSubtitle(flowType: MobileFlowType): String {
        return context.getString(R.string.multiproduct_widget_studying_requested_subtitle,
                lessonTypeString(flowType))
    }

    /**
     * Uses the unknown-date string when the formatted next-lesson start is empty. Otherwise it
     * joins the after-call prefix, a space and the same date with its first letter lowercased, so
     * the date reads as part of the sentence.
     */
    override fun afterCallTitle(nextLessonInfo: NextLessonInfo?): String {
        val schedule = this.regularLessonsTitle(nextLessonInfo)
        return if (schedule.isEmpty()) {
            context.getString(R.string.unknown_next_lesson_date)
        } else {
            this.context.getString(R.string.multiproduct_widget_after_call_title) + " " +
                    nextLessonText(nextLessonInfo).decapitalize()
        }
    }

    override fun afterCallSubtitle(flowType: MobileFlowType): String =
            lessonTypeString(flowType)

    override fun afterTrialTitle() =
            context.getString(R.string.multiproduct_widget_after_trial_title)

    override fun afterTrialSubtitle(flowType: MobileFlowType): String {
        return context.getString(R.string.multiproduct_widget_after_trial_subtitle, lessonTypeString(flowType))
    }

    override fun lostTitle(flowType: MobileFlowType): String {
        return context.getString(R.string.multiproduct_widget_lost_title, lessonTypeString(flowType))
    }

    /**
     * The lost state has no subtitle, so callers always receive an empty string.
     */
    override fun lostSubtitle(mobileFlowType: MobileFlowType): String {
        return ""
    }

    /**
     * Passes a possibly null start time straight to the toMonthDayAndTime extension, so that
     * extension decides how a null receiver is handled.
     */
    override fun regularLessonsTitle(nextLessonInfo: NextLessonInfo?): String {
        return nextLessonInfo?.nextLessonStart.toMonthDayAndTime(context)
    }

    override fun regularLessonsSubtitle(
        teacherInfo: TeacherInfo?,
        lessonsInfo: LessonsInfo,
        mobileFlowType: MobileFlowType
    ): String {
        // Always produces two lines: the lesson type with an optional teacher name, then the
        // regular schedule joined with bullets. The newline is kept even when the schedule part is
        // empty.
        return teacherInfoString(teacherInfo, mobileFlowType) +
                "\n" +
                lessonsInfo.schedule.regularSchedule()
    }

    override fun rescheduledLessonTitle(): String {
        return context.getString(R.string.multiproduct_widget_reschedule_title)
    }

    override fun rescheduledLessonOneTimeSubtitle(
        teacherInfo: TeacherInfo?,
        rescheduleInfo: RescheduleInfo,
        flowType: MobileFlowType?
    ): String {
        // Both ends of the move are converted with asMoscowTime before formatting; a null from or
        // to still reaches toMonthDayAndTime, as a null receiver.
        val DateFrom = rescheduleInfo.from?.asMoscowTime().toMonthDayAndTime(context)
        val DateTo = rescheduleInfo.to?.asMoscowTime().toMonthDayAndTime(context)

        // With no flow type the result is only the reschedule sentence; with a flow type, the
        // lesson type name sits on its own first line.
        val flowTypeStr = if (flowType == null) "" else lessonTypeString(flowType) + "\n"
        return flowTypeStr +
                context.getString(
                        R.string.multiproduct_widget_reschedule_subtitle,
                        DateFrom,
                        DateTo
                )

    }

    override fun needPaymentTitle(teacherInfo: TeacherInfo): String {
        return context.getString(R.string.multiproduct_widget_regular_zero_has_lesson_title, teacherInfo.name)
    }

    override fun needPaymentNoNextLessonTitle(): String {
        return context.getString(R.string.multiproduct_widget_regular_zero_title)
    }

    override fun needPaymentNoNextLessonSubtitle(flowType: MobileFlowType): String {
        return context.getString(R.string.multiproduct_widget_regular_zero_subtitle)
    }

    override fun needPaymentSubtitle(
            nextLessonInfo: NextLessonInfo,
            flowType: MobileFlowType): String {
        val nextLesson = nextLessonInfo.nextLessonStart
        // The payment deadline is fixed at 8 hours before the lesson start. A lesson at 09:00
        // gives a deadline of 01:00 the same day, and one at 05:00 gives 21:00 the previous day,
        // because ZonedDateTime rolls the date back.
        val payTill = nextLesson.minusHours(8)

        return context.getString(R.string.multiproduct_widget_regular_zero_has_lesson_subtitle,
                payTill.toMonthDayAndTime(context),
                nextLesson.toMonthDayAndTime(context)
        )
    }


    /**
     * Formats the date the same way as regularLessonsTitle, but turns a null NextLessonInfo into
     * an empty string here instead of passing the null on.
     */
    private fun nextLessonText(nextLessonInfo: NextLessonInfo?): String =
            nextLessonInfo?.let { it.nextLessonStart.toMonthDayAndTime(context) } ?: ""

    /**
     * Turns the flow type into its localized display name using the resource id returned by
     * titleRes.
     */
    private fun lessonTypeString(flowType: MobileFlowType) = context.getString(flowType.titleRes())

    /**
     * A null list gives an empty string, and joinToString also gives one for an empty list.
     * Otherwise entries are separated by a bullet with a space on each side, so two formatted
     * dates A and B become "A • B". Each entry first goes through replaceSpaceNoBreak.
     */
    private fun List<ZonedDateTime>?.regularSchedule(): String =
            this?.joinToString(separator = " \u2022 ") {
                it.formatWeekDayAndTime(context).replaceSpaceNoBreak()
            } ?: ""

    private fun teacherInfoString(teacherInfo: TeacherInfo?, mobileFlowType: MobileFlowType): String {
        // A missing TeacherInfo or name drops the suffix entirely. The result is either the lesson
        // type alone, or the lesson type followed by a comma, a space and the name.
        val teacherName = teacherInfo?.name?.let { ", $it" }

        return lessonTypeString(mobileFlowType) + (teacherName ?: "")
    }

    override fun needEnglishLevelTitle(): String {
        return context.getString(R.string.need_english_level_widget_title)
    }

    override fun needEnglishLevelSubtitle(mobileFlowType: MobileFlowType): String {
        return context.getString(R.string.multiproduct_need_english_level_subtitle, lessonTypeString(mobileFlowType))
    }

    override fun creditOverdueTitle(): String {
        return context.getString(R.string.overdue_installment_title)
    }

    override fun creditOverdueSubTitle(daysCount: Int): String {
        // Zero or negative counts use the generic overdue subtitle, which contains no number.
        return if (daysCount <= 0) {
            context.getString(R.string.installment_overdue_subtitle)
        } else {
            // The count both picks the plural form and is passed as its format argument. For 3,
            // daysStr becomes "3 " followed by that plural text, which then fills the overdue
            // description template.
            val days = context.resources
                .getQuantityString(
                    R.plurals.days_plural,
                    daysCount,
                    daysCount
                )
            val daysStr = "$daysCount $days"

            context.getString(R.string.overdue_installment_description, daysStr)
        }
    }
}

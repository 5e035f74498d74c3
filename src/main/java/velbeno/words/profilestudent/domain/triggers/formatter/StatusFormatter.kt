/*
 * Defines the text contract for status widgets: for each student state there is a title method and
 * a subtitle method, each returning a ready-to-display string. The states are studying requested,
 * after call, after trial, lost, regular lessons, rescheduled lesson, payment needed, English
 * level needed and overdue credit. MultiProductStatusFormatter in this package implements it.
 */
package velbeno.words.profilestudent.domain.triggers.formatter

import velbeno.words.core.data.model.userschoolinfo.LessonsInfo
import velbeno.words.core.data.model.userschoolinfo.MobileFlowType
import velbeno.words.core.data.model.userschoolinfo.NextLessonInfo
import velbeno.words.core.data.model.userschoolinfo.RescheduleInfo
import velbeno.words.core.data.model.userschoolinfo.TeacherInfo

interface StatusFormatter {
    fun studyingRequestedTitle(): String
    fun studyingRequestedSubtitle(flowType: MobileFlowType): String

    /**
     * Takes a nullable NextLessonInfo, so an implementation must produce text even when no next
     * lesson is known.
     */
    fun afterCallTitle(nextLessonInfo: NextLessonInfo?): String
    fun afterCallSubtitle(flowType: MobileFlowType): String

    fun afterTrialTitle(): String
    fun afterTrialSubtitle(flowType: MobileFlowType): String

    fun lostTitle(flowType: MobileFlowType): String
    fun lostSubtitle(flowType: MobileFlowType): String

    fun regularLessonsTitle(nextLessonInfo: NextLessonInfo?): String
    fun regularLessonsSubtitle(
            teacherInfo: TeacherInfo?,
            lessonsInfo: LessonsInfo,
            flowType: MobileFlowType
    ): String

    fun rescheduledLessonTitle(): String
    /**
     * flowType defaults to null, so callers can omit it; the multi-product implementation then
     * leaves out the lesson type line.
     */
    fun rescheduledLessonOneTimeSubtitle(
        teacherInfo: TeacherInfo?,
        rescheduleInfo: RescheduleInfo,
        flowType: MobileFlowType? = null
    ): String

    fun needPaymentTitle(teacherInfo: TeacherInfo): String

    fun needPaymentNoNextLessonTitle(): String
    fun needPaymentNoNextLessonSubtitle(flowType: MobileFlowType): String

    fun needPaymentSubtitle(
            nextLessonInfo: NextLessonInfo,
            flowType: MobileFlowType
    ): String

    fun needEnglishLevelTitle(): String
    fun needEnglishLevelSubtitle(flowType: MobileFlowType): String

    fun creditOverdueTitle(): String
    fun creditOverdueSubTitle(daysCount: Int): String
}

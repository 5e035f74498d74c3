/*
 * Turns the domain prompt list into UI prompt states, with localized texts taken from the injected
 * Context. Each TriggerInfo kind maps to the TriggerState of the same name, keeping its visibility
 * key and product id and adding a shared close label. Unknown entries are dropped, so the output
 * can be shorter than the input, but it keeps the input's order.
 */
package velbeno.words.profilestudent.ui.triggers

import android.content.Context
import javax.inject.Inject
import velbeno.words.profilestudent.R
import velbeno.words.profilestudent.data.model.domain.TriggerInfo
import velbeno.words.profilestudent.data.model.ui.triggers.TriggerState
import velbeno.words.profilestudent.utils.ext.toWeekDayAndTimeFull

/**
 * Gives each status prompt of a product its texts; Unknown prompts are not shown.
 */
class TriggerStateMapper @Inject constructor(
    private val context: Context
) {

    /**
     * mapNotNull drops the nulls that the private map returns for Unknown. An empty input gives an
     * empty list.
     */
    fun map(triggers: List<TriggerInfo>): List<TriggerState> = triggers.mapNotNull { map(it) }

    private fun map(info: TriggerInfo): TriggerState? {
        // The close text is read for every prompt, including Unknown, whose result is then thrown
        // away. Every other state gets the same close text.
        val close = context.getString(R.string.profile_trigger_close)
        val key = info.triggerVisibilityKey
        val id = info.productId
        // Unknown and StudyingRequested are matched by equality; the other kinds are matched by
        // type, so that their own fields can be read. The scheduled-lesson subtitle gets
        // nextLessonDate formatted by toWeekDayAndTimeFull. The plural texts pass the count twice,
        // once to pick the form and once to fill it: lessonsLeft 2 picks the form for 2 and prints
        // 2. For OverdueCredit, isOverdue chooses both texts. When overdue, the title and subtitle
        // are fixed. When not yet overdue, the soon title is used and the subtitle is the plural
        // for days: days 3 gives the form for 3 with 3 inserted.
        return when (info) {
            // Unknown has no prompt to show, so it gives null, and the public map filters it out.
            TriggerInfo.Unknown -> null
            TriggerInfo.StudyingRequested -> TriggerState.StudyingRequested(
                title = context.getString(R.string.profile_trigger_study_title),
                subTitle = context.getString(R.string.profile_trigger_study_subtitle),
                closeTitle = close, visibilityKey = key, productId = id
            )
            is TriggerInfo.IntoLessonRequested -> TriggerState.IntoLessonRequested(
                title = context.getString(R.string.profile_trigger_into_lesson_requested_title),
                subTitle = context.getString(R.string.profile_trigger_into_lesson_requested_subtitle),
                closeTitle = close, visibilityKey = key, productId = id
            )
            is TriggerInfo.NeedEnglishLevel -> TriggerState.NeedEnglishLevel(
                title = context.getString(R.string.profile_trigger_level_title),
                subTitle = context.getString(R.string.profile_trigger_level_subtitle),
                closeTitle = close, visibilityKey = key, productId = id
            )
            is TriggerInfo.IntoLessonScheduled -> TriggerState.IntoLessonScheduled(
                title = context.getString(R.string.profile_trigger_into_lesson_scheduled_title),
                subTitle = context.getString(R.string.profile_trigger_into_lesson_scheduled_subtitle,
                    info.nextLessonDate.toWeekDayAndTimeFull(context)),
                closeTitle = close, visibilityKey = key, productId = id
            )
            is TriggerInfo.LookingForTeacher -> TriggerState.LookingForTeacher(
                title = context.getString(R.string.profile_trigger_looking_for_teacher_title),
                subTitle = context.getString(R.string.profile_trigger_looking_for_teacher_subtitle),
                closeTitle = close, visibilityKey = key, productId = id
            )
            is TriggerInfo.ProductLowBalance -> TriggerState.ProductLowBalance(
                title = context.resources.getQuantityString(R.plurals.profile_trigger_product_low_title,
                    info.lessonsLeft, info.lessonsLeft),
                subTitle = context.getString(R.string.profile_trigger_product_low_subtitle),
                closeTitle = close, visibilityKey = key, productId = id
            )
            is TriggerInfo.TalksEmptyBalance -> TriggerState.TalksEmptyBalance(
                title = context.getString(R.string.profile_trigger_talks_empty_title),
                subTitle = context.getString(R.string.profile_trigger_talks_empty_subtitle),
                closeTitle = close, visibilityKey = key, productId = id
            )
            is TriggerInfo.OverdueCredit -> TriggerState.OverdueCredit(
                title = context.getString(
                    if (info.isOverdue) R.string.overdue_installment_title else R.string.overdue_installment_soon_title
                ),
                subTitle = if (info.isOverdue) context.getString(R.string.overdue_installment_subtitle)
                else context.resources.getQuantityString(R.plurals.overdue_installment_soon_subtitle, info.days, info.days),
                closeTitle = close, visibilityKey = key, productId = id,
                isOverdue = info.isOverdue
            )
        }
    }
}

/*
 * Supplies one sample of each trigger kind for the trigger block producer, mostly bound to the
 * caller's flow type and id 1.
 */
package velbeno.words.profilestudent.data.debug

import org.threeten.bp.ZonedDateTime
import velbeno.words.core.data.model.userschoolinfo.MobileFlowType
import velbeno.words.profilestudent.data.model.domain.TriggerInfo
import velbeno.words.profilestudent.ui.triggers.TriggerBlockProducer

fun TriggerBlockProducer.debugData(type: MobileFlowType): List<TriggerInfo> {
    // Read once, so the scheduled-lesson sample carries the moment the list is built.
    val currentTime = ZonedDateTime.now()
    // Used only by the overdue-credit sample, which ignores the passed flow type.
    val nativeMobileFlow = MobileFlowType.Native()

    return listOf(
            TriggerInfo.StudyingRequested,
            TriggerInfo.IntoLessonRequested(type, 1L),
            TriggerInfo.NeedEnglishLevel(type, 1L),
            TriggerInfo.IntoLessonScheduled(type, 1L, currentTime),
            TriggerInfo.LookingForTeacher(type, 1L),
            TriggerInfo.ProductLowBalance(type, 1L, 1),
            TriggerInfo.TalksEmptyBalance(1L), // Talks
            TriggerInfo.OverdueCredit(nativeMobileFlow, 1L, 10) // always Native :)
    )
}

/*
 * Builds fixed sample trial records and turns them into trial states through the mapper, dropping
 * any sample the mapper maps to null.
 */
package velbeno.words.profilestudent.data.debug

import velbeno.words.profilestudent.data.model.domain.TrialInfo
import velbeno.words.profilestudent.data.model.ui.trial.TrialState
import velbeno.words.profilestudent.domain.triggers.TrialStatusMapper

fun TrialStatusMapper.debugTrialProducerData(): List<TrialInfo> {
    // Each TrialInfo case appears; Active and Ended come once without products and once with them.
    return listOf(
            TrialInfo.Active(false, 2, false, -1),
            TrialInfo.Ended(false, false, -1),

            TrialInfo.Active(true, 1, false, 12012),
            TrialInfo.Ended(true , false, 1231233),

            TrialInfo.None(false),
            TrialInfo.Endless(false)
    )
}

fun TrialStatusMapper.debugData(): List<TrialState> {
    return debugTrialProducerData().map(this::apply).filterNotNull()
}

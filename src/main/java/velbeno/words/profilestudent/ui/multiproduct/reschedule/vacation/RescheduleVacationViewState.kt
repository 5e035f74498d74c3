/*
 * The view state for RescheduleVacationView. Since the interface declares no commands, it has
 * nothing to queue or replay.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.vacation

import moxy.viewstate.MvpViewState

class `RescheduleVacationView$$State` : MvpViewState<RescheduleVacationView>(), RescheduleVacationView

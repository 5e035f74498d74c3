/*
 * Moxy view state for RescheduleView; with no view methods it records no commands.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.action

import moxy.viewstate.MvpViewState

class `RescheduleView$$State` : MvpViewState<RescheduleView>(),
    RescheduleView {
}

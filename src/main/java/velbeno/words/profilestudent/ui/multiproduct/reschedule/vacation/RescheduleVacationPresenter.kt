/*
 * Holds the dates that the fragment's pickers set. On request it leaves the screen and opens the
 * support chat with the given text, but does nothing unless both dates are non-null.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.vacation

import javax.inject.Inject

import moxy.InjectViewState

import org.threeten.bp.ZonedDateTime

import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.profilestudent.ProfileStudentFeatureRequest

/**
 * Презентер для экрана назначения отпуска
 */
@InjectViewState
class RescheduleVacationPresenter @Inject constructor(
        private val featureRequest: ProfileStudentFeatureRequest
) : MoxyBasePresenter<RescheduleVacationView>() {

    var startDate: ZonedDateTime? = null
    var endDate: ZonedDateTime? = null

    fun openSupportChat(supportString: String) {
        if (startDate != null && endDate != null) {
            // The router navigates away first, and only then is the chat opened with the text.
            router.backTo(null)
            featureRequest.openChatWithSupport(supportString)
        }
    }
}

/*
 * Action delegate that opens the Talks payment for the product when the clicked button is a single
 * button.
 */
package velbeno.words.profilestudent.ui.multiproduct.talks.delegate

import io.reactivex.Completable
import javax.inject.Inject
import velbeno.words.profilestudent.ProfileStudentFeatureRequest
import velbeno.words.profilestudent.ui.multiproduct.action.delegate.ActionButtonType
import velbeno.words.profilestudent.ui.multiproduct.action.delegate.ActionPresenterDelegate

/**
 * The action of a Talks product with no minutes left: buy more.
 */
class TalksActionPresenterDelegate @Inject constructor(
    private val featureRequest: ProfileStudentFeatureRequest
) : ActionPresenterDelegate {

    override fun onActionClicked(
        productId: Long,
        actionButton: ActionButtonType,
        submitListener: (Completable) -> Unit
    ) {
        // Any other button type does nothing. In no case does this delegate call submitListener,
        // so no Completable is ever handed back to the caller.
        if (actionButton is ActionButtonType.SingleButton) {
            featureRequest.openTalksPayment(productId)
        }
    }
}

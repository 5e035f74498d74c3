/*
 * Click handler that sends any button press straight to the school payment screen for the product.
 */
package velbeno.words.profilestudent.ui.multiproduct.action.delegate

import io.reactivex.Completable
import javax.inject.Inject
import velbeno.words.profilestudent.ProfileStudentFeatureRequest

class LostActionPresenterDelegate @Inject constructor(
    private val featureRequest: ProfileStudentFeatureRequest
) : ActionPresenterDelegate {

    override fun onActionClicked(
        productId: Long,
        actionButton: ActionButtonType,
        submitListener: (Completable) -> Unit
    ) {
        // There is no button check here, so single, left and right presses all open payment,
        // always with false as the second argument.
        featureRequest.openSchoolPaymentScreen(productId, false)
    }
}

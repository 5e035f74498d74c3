/*
 * Click handler that opens English level selection for the product, reacting only to the single
 * button.
 */
package velbeno.words.profilestudent.ui.multiproduct.action.delegate

import io.reactivex.Completable
import javax.inject.Inject
import velbeno.words.profilestudent.ProfileStudentFeatureRequest

class NeedEnglishLevelActionPresenterDelegate @Inject constructor(
    private val featureRequest: ProfileStudentFeatureRequest
) : ActionPresenterDelegate {

    override fun onActionClicked(
        productId: Long,
        actionButton: ActionButtonType,
        submitListener: (Completable) -> Unit
    ) {
        // Left and right presses fall through with no effect, and submitListener is never invoked
        // for any button.
        if (actionButton is ActionButtonType.SingleButton) {
            featureRequest.openSelectEnglishLevelScreen(productId)
        }
    }
}

/*
 * Talks delegate for products that have a Talks block. A tap opens the Talks screen, and the
 * product id it receives is not used.
 */
package velbeno.words.profilestudent.ui.multiproduct.talks.delegate

import javax.inject.Inject
import velbeno.words.profilestudent.ProfileStudentFeatureRequest

class DefaultTalksInfoPresenterDelegate @Inject constructor(
    private val featureRequest: ProfileStudentFeatureRequest
) : TalksInfoPresenterDelegate {

    override fun onTalksClicked(productId: Long) {
        featureRequest.openTalksScreen()
    }
}

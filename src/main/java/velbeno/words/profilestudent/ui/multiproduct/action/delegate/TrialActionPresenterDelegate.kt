/*
 * Click handler for trial products that maps each button slot to a destination. The single button
 * opens payment for the product, or the lead generation flow when there is no real id. The left
 * button always opens lead generation. The right button opens a dialog whose button leads to the
 * login screen. submitListener is never used here.
 */
package velbeno.words.profilestudent.ui.multiproduct.action.delegate

import io.reactivex.Completable
import javax.inject.Inject
import velbeno.uikit.widget.bottomsheet.buildSingleActionDialog
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.bottomsheet.singleaction.SingleActionScreen
import velbeno.words.profilestudent.ProfileStudentFeatureRequest
import velbeno.words.profilestudent.R

class TrialActionPresenterDelegate @Inject constructor(
    private val featureRequest: ProfileStudentFeatureRequest,
    private val router: MvpRouter
) : ActionPresenterDelegate {

    override fun onActionClicked(
        productId: Long,
        actionButton: ActionButtonType,
        submitListener: (Completable) -> Unit
    ) {
        when (actionButton) {
            is ActionButtonType.SingleButton -> {
                // Only a productId of exactly -1L goes to lead generation; any other value, such
                // as 42, opens payment for 42 with false.
                if (productId == -1L) featureRequest.openLeadgenFlow()
                else featureRequest.openSchoolPaymentScreen(productId, false)
            }
            ActionButtonType.LeftButton -> featureRequest.openLeadgenFlow()
            ActionButtonType.RightButton -> router.openDialog(SingleActionScreen(buildDialog()))
        }
    }

    private fun buildDialog() = buildSingleActionDialog {
            setImageInt(R.drawable.ic_monocle)
            setDialogTitleId(R.string.multiproduct_trial_lost_progress_title)
            setDialogSubtitleId(R.string.multiproduct_trial_lost_progress_text)
            setButtonTitleId(R.string.multiproduct_trial_lost_progress_ok)
            setCancelButtonVisible(false)
            // With the cancel button hidden, this listener, which opens auth login, is the
            // dialog's only action.
            setActionListener { featureRequest.openAuthLoginScreen() }
        }
}

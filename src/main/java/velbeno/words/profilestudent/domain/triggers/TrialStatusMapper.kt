/*
 * Converts the domain trial info into the profile's trial widget state, or null when no trial
 * widget should appear. None and Endless give null. Active gets a widget with a picture, a title
 * from the remaining days and a subtitle; Ended gets end-of-trial texts. Both use the same button
 * rule, and the mapper keeps no state.
 */
package velbeno.words.profilestudent.domain.triggers

import io.reactivex.functions.Function
import javax.inject.Inject
import velbeno.words.core.data.model.ResourcePicture
import velbeno.words.profilestudent.R
import velbeno.words.profilestudent.data.model.domain.TrialInfo
import velbeno.words.profilestudent.data.model.ui.multiproduct.ActionButtonData
import velbeno.words.profilestudent.data.model.ui.multiproduct.TrialInfoWidgetData
import velbeno.words.profilestudent.data.model.ui.trial.TrialState
import velbeno.words.profilestudent.domain.triggers.formatter.TrialStatusFormatter

/**
 * Implements the RxJava Function interface so it can be passed to stream operators; the nullable
 * result type lets None and Endless map to no state.
 */
class TrialStatusMapper @Inject constructor(
    private val formatter: TrialStatusFormatter
) : Function<TrialInfo, TrialState?> {

    override fun apply(trialInfo: TrialInfo): TrialState? {
        // The when covers each TrialInfo subtype listed here; Active and Ended both pass their
        // productId through unchanged.
        return when (trialInfo) {
            is TrialInfo.None,
            is TrialInfo.Endless -> null
            is TrialInfo.Active -> TrialState.Active(
                actionData = createTrialButtons(
                    trialInfo.hasProducts
                ),
                widgetInfo = createActiveWidgetInfo(
                    trialInfo.lostTrialDays,
                    trialInfo.isAnonymous,
                    trialInfo.hasProducts
                ),
                productId = trialInfo.productId
            )
            is TrialInfo.Ended -> TrialState.End(
                title = formatter.endTrialTitle(),
                subtitle = formatter.endTrialSubtitle(
                    trialInfo.isAnonymous,
                    trialInfo.hasProducts
                ),
                actionData = createTrialButtons(trialInfo.hasProducts),
                productId = trialInfo.productId
            )
        }
    }

    /**
     * The sign-up button appears only when the user has no products; otherwise no action is
     * offered, in both Active and Ended states.
     */
    private fun createTrialButtons(hasProducts: Boolean): ActionButtonData = if (!hasProducts) {
        ActionButtonData.SingleActionButtonData(R.string.multiproduct_menu_trial_sign_up)
    } else ActionButtonData.NoAction

    /**
     * Receives Active's lostTrialDays as remainingTrialDays, which only the title uses; the
     * subtitle depends on anonymity and whether products exist.
     */
    private fun createActiveWidgetInfo(
        remainingTrialDays: Int,
        isAnonymous: Boolean,
        hasProducts: Boolean
    ): TrialInfoWidgetData {
        return TrialInfoWidgetData(
            ResourcePicture(R.drawable.ic_trencher),
            formatter.trialTitle(remainingTrialDays),
            formatter.trialSubtitle(
                isAnonymous,
                hasProducts
            )
        )
    }
}

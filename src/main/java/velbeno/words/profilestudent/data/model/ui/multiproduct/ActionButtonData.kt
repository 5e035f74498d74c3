/*
 * Describes which action buttons a multiproduct screen offers: none, one, or two. Each button's
 * label comes from a string resource id with a default.
 */
package velbeno.words.profilestudent.data.model.ui.multiproduct

import androidx.annotation.StringRes
import velbeno.words.profilestudent.R

sealed class ActionButtonData {
    object NoAction : ActionButtonData()

    /**
     * actionText defaults to null, so only the resource label is set unless a caller supplies
     * text.
     */
    data class SingleActionButtonData(
        @StringRes val actionId: Int = R.string.ok,
        val actionText: String? = null
    ) : ActionButtonData()

    data class TwoActionsButtonData(
        @StringRes val leftActionId: Int = R.string.multiproduct_menu_trial_sign_up,
        @StringRes val rightActionId: Int = R.string.multiproduct_menu_trial_log_in
    ) : ActionButtonData()
}

/*
 * Widget state for the Talks flow, derived entirely from the product id and remaining minutes,
 * with no manager and a default info widget.
 */
package velbeno.words.profilestudent.data.model.ui.multiproduct

import velbeno.words.core.data.model.userschoolinfo.MobileFlowType
import velbeno.words.profilestudent.R

data class TalksState(
    override val productId: Long,
    val availableMinutes: Int
) : MultiProductState() {

    override val flowType: MobileFlowType = MobileFlowType.Talks()
    override val widgetInfo = InfoWidgetData()
    override val paymentInfo = PaymentWidgetData(availableMinutes)
    override val personalManagerInfo: PersonalManagerData = PersonalManagerData.HasNoManager

    /**
     * Exactly zero minutes gives one button with the regular-zero label; any other count, negative
     * included, gives no action.
     */
    override val actionInfo: ActionButtonData = if (availableMinutes == 0) {
        ActionButtonData.SingleActionButtonData(R.string.multiproduct_widget_regular_zero_button)
    } else {
        ActionButtonData.NoAction
    }
}

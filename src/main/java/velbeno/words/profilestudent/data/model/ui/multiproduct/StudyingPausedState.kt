/*
 * Multi-product widget state for paused studying; the caller supplies all widget data except the
 * action, which is fixed below.
 */
package velbeno.words.profilestudent.data.model.ui.multiproduct

import velbeno.words.core.data.model.userschoolinfo.MobileFlowType
import velbeno.words.profilestudent.R

data class StudyingPausedState(
    override val productId: Long,
    override val flowType: MobileFlowType,
    override val widgetInfo: InfoWidgetData,
    override val paymentInfo: PaymentWidgetData,
    override val personalManagerInfo: PersonalManagerData
) : MultiProductState() {

    /**
     * This is the same single labelled button regardless of flow type or payment data.
     */
    override val actionInfo: ActionButtonData = ActionButtonData.SingleActionButtonData(R.string.multiproduct_widget_studying_paused_button)

}

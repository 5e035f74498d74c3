/*
 * Multiproduct state carrying a product's widget, payment and manager data plus the isOverdue
 * flag.
 */
package velbeno.words.profilestudent.data.model.ui.multiproduct

import velbeno.words.core.data.model.userschoolinfo.MobileFlowType

data class CreditOverdue(
    override val productId: Long,
    override val flowType: MobileFlowType,
    override val widgetInfo: InfoWidgetData,
    override val paymentInfo: PaymentWidgetData,
    override val personalManagerInfo: PersonalManagerData,
    val isOverdue: Boolean
) : MultiProductState() {
    /**
     * Restates the base default explicitly, so this state never shows an action button.
     */
    override val actionInfo: ActionButtonData = ActionButtonData.NoAction
}

/*
 * Multiproduct state built only from fixed default values, so it needs no product data.
 */
package velbeno.words.profilestudent.data.model.ui.multiproduct

import velbeno.words.core.data.model.userschoolinfo.MobileFlowType

/**
 * As an object, every use shares one instance; actionInfo is not overridden, so it stays NoAction.
 */
object LoadingState : MultiProductState() {
    override val productId: Long = -1
    override val flowType: MobileFlowType = MobileFlowType.NotSupport("")
    override val widgetInfo: InfoWidgetData = InfoWidgetData()
    override val paymentInfo: PaymentWidgetData = PaymentWidgetData()
    override val personalManagerInfo: PersonalManagerData = PersonalManagerData.HasNoManager
}

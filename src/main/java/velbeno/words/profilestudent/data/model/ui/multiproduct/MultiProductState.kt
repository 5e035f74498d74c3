/*
 * Sealed base of multiproduct screen states; each subtype must supply product, flow, widget,
 * payment and manager data.
 */
package velbeno.words.profilestudent.data.model.ui.multiproduct

import velbeno.words.core.data.model.userschoolinfo.MobileFlowType

sealed class MultiProductState {
    abstract val productId: Long
    abstract val flowType: MobileFlowType
    abstract val widgetInfo: InfoWidgetData
    abstract val paymentInfo: PaymentWidgetData
    abstract val personalManagerInfo: PersonalManagerData
    /**
     * Defaults to no button; subtypes override it when they need one.
     */
    open val actionInfo: ActionButtonData = ActionButtonData.NoAction
}

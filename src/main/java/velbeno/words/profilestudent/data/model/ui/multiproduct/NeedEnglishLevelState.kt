/*
 * Multi-product screen state variant that carries the product id, flow type and the info, action,
 * payment and manager widget data.
 */
package velbeno.words.profilestudent.data.model.ui.multiproduct

import velbeno.words.core.data.model.userschoolinfo.MobileFlowType

/**
 * Data-class equality and copy() cover all six fields.
 */
data class NeedEnglishLevelState(
        override val productId: Long,
        override val flowType: MobileFlowType,
        override val widgetInfo: InfoWidgetData,
        override val actionInfo: ActionButtonData,
        override val paymentInfo: PaymentWidgetData,
        override val personalManagerInfo: PersonalManagerData,
) : MultiProductState()

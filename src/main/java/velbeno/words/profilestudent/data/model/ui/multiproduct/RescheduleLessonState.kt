/*
 * Multi-product state variant like RegularLessonState but with no actionInfo override, so it holds
 * five fields.
 */
package velbeno.words.profilestudent.data.model.ui.multiproduct

import velbeno.words.core.data.model.userschoolinfo.MobileFlowType

/**
 * Equality covers only these five fields.
 */
data class RescheduleLessonState(
        override val productId: Long,
        override val flowType: MobileFlowType,
        override val widgetInfo: InfoWidgetData,
        override val paymentInfo: PaymentWidgetData,
        override val personalManagerInfo: PersonalManagerData
): MultiProductState()

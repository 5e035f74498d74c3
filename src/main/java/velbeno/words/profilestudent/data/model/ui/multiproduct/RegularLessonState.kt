/*
 * Multi-product state variant with the same six fields as NeedEnglishLevelState; only the type
 * differs, so consumers can branch on it.
 */
package velbeno.words.profilestudent.data.model.ui.multiproduct

import velbeno.words.core.data.model.userschoolinfo.MobileFlowType

/**
 * Data-class equality covers all six fields.
 */
data class RegularLessonState(
        override val productId: Long,
        override val flowType: MobileFlowType,
        override val widgetInfo: InfoWidgetData,
        override val actionInfo: ActionButtonData,
        override val paymentInfo: PaymentWidgetData,
        override val personalManagerInfo: PersonalManagerData
) : MultiProductState()

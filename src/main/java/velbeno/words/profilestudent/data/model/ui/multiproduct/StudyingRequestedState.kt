/*
 * Widget state for a requested study: the caller's title and subtitle become the info widget,
 * shown with a fixed phone emoji.
 */
package velbeno.words.profilestudent.data.model.ui.multiproduct

import velbeno.words.core.data.model.ResourcePicture
import velbeno.words.core.data.model.userschoolinfo.MobileFlowType
import velbeno.words.profilestudent.R

data class StudyingRequestedState(
    override val productId: Long,
    override val flowType: MobileFlowType,
    val title: String,
    val subtitle: String,
    override val paymentInfo: PaymentWidgetData,
    override val personalManagerInfo: PersonalManagerData
) : MultiProductState() {

    /**
     * This is built at construction, so copy() with a new title or subtitle rebuilds it.
     */
    override val widgetInfo = InfoWidgetData(
        ResourcePicture(R.drawable.ic_emoji_phone_72),
        title,
        subtitle
    )

}

/*
 * State for the multiproduct screen after a call. It carries product, flow, payment and manager
 * data, and builds its info widget from the title and subtitle.
 */
package velbeno.words.profilestudent.data.model.ui.multiproduct

import velbeno.words.core.data.model.ResourcePicture
import velbeno.words.core.data.model.userschoolinfo.MobileFlowType
import velbeno.words.profilestudent.R

data class AfterCallState(
    override val productId: Long,
    override val flowType: MobileFlowType,
    val title: String,
    val subtitle: String,
    override val paymentInfo: PaymentWidgetData,
    override val personalManagerInfo: PersonalManagerData
) : MultiProductState() {
    /**
     * Built at construction with the bubble emoji. Because it is not a constructor property,
     * equals, hashCode and copy ignore it, and copy rebuilds it.
     */
    override val widgetInfo: InfoWidgetData = InfoWidgetData(
        image = ResourcePicture(R.drawable.ic_emoji_bubble_72),
        title = title,
        subtitle = subtitle
    )
}

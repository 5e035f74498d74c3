/*
 * Multiproduct state whose widget shows the given title and subtitle under a fixed flag image,
 * with a single action button.
 */
package velbeno.words.profilestudent.data.model.ui.multiproduct

import velbeno.words.core.data.model.ResourcePicture
import velbeno.words.core.data.model.userschoolinfo.MobileFlowType
import velbeno.words.profilestudent.R

data class LostState(
    override val productId: Long,
    override val flowType: MobileFlowType,
    val title: String,
    val subtitle: String,
    override val paymentInfo: PaymentWidgetData,
    override val personalManagerInfo: PersonalManagerData
) : MultiProductState() {
    /**
     * Built once at construction from title and subtitle; copy() rebuilds it, while equals ignores
     * it because it sits outside the constructor.
     */
    override val widgetInfo: InfoWidgetData = InfoWidgetData(
        image = ResourcePicture(R.drawable.ic_emoji_en_flag_72),
        title = title,
        subtitle = subtitle
    )

    override val actionInfo: ActionButtonData = ActionButtonData.SingleActionButtonData(
        R.string.multiproduct_dialog_studying_paused_button
    )
}

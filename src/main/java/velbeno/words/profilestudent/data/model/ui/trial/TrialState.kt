package velbeno.words.profilestudent.data.model.ui.trial

import velbeno.words.core.data.model.ResourcePicture
import velbeno.words.profilestudent.R
import velbeno.words.profilestudent.data.model.ui.multiproduct.ActionButtonData
import velbeno.words.profilestudent.data.model.ui.multiproduct.TrialInfoWidgetData

/**
 * Виды статус-бара для триала.
 */
sealed class TrialState(
    open val widgetInfo: TrialInfoWidgetData = TrialInfoWidgetData(),
    open val actionInfo: ActionButtonData = ActionButtonData.NoAction,
    open val productId: Long,
) {

    /**
     * Состояние активного триала.
     */
    data class Active(
        val actionData: ActionButtonData,
        override val widgetInfo: TrialInfoWidgetData,
        override val productId: Long,
    ) : TrialState(widgetInfo, actionData, productId)

    /**
     * Бесконечный триал, не привязанный к продукту.
     */
    data class Endless(
        val title: String,
        val subtitle: String,
        val actionData: ActionButtonData,
    ) : TrialState(
        widgetInfo = TrialInfoWidgetData(
            ResourcePicture(R.drawable.ic_trencher),
            title,
            subtitle
        ),
        actionInfo = actionData,
        productId = FAKE_PRODUCT_ID
    )

    /**
     * Триал завершился.
     */
    data class End(
        val title: String,
        val subtitle: String,
        val actionData: ActionButtonData,
        override val productId: Long,
    ) : TrialState(
        widgetInfo = TrialInfoWidgetData(
            ResourcePicture(R.drawable.rocket),
            title,
            subtitle
        ),
        actionInfo = actionData,
        productId = productId
    )
}

package velbeno.words.profilestudent.data.model.ui.multiproduct

import velbeno.words.core.data.model.Picture

/***
 * Info data for widget element of multiproducts fragment
 */
data class InfoWidgetData(
    val image: Picture? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val trimSubtitle: Boolean = false,
    val hasMenuButton: Boolean = false,
    val rescheduleState: RescheduleState = RescheduleState.None
)

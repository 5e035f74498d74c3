/*
 * Trial info widget content; image, title and subtitle each default to null.
 */
package velbeno.words.profilestudent.data.model.ui.multiproduct

import velbeno.words.core.data.model.Picture

data class TrialInfoWidgetData(
    val image: Picture? = null,
    val title: String? = null,
    val subtitle: String? = null
)

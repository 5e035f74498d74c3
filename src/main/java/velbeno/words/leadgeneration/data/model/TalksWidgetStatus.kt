/*
 * Widget state is one of three cases: hidden, a showcase carrying its sale type, or the product
 * already owned.
 */
package velbeno.words.leadgeneration.data.model

import velbeno.words.core.data.enabledfeatures.TalksSaleType

sealed class TalksWidgetStatus {
    object Hide : TalksWidgetStatus()
    data class Showcase(val type: TalksSaleType) : TalksWidgetStatus()
    object HasProduct : TalksWidgetStatus()
}

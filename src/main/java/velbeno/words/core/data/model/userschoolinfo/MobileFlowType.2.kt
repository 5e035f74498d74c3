package velbeno.words.core.data.model.userschoolinfo

import velbeno.words.core.R

/**
 * No else branch, so a new MobileFlowType subtype will not compile until it gets a title. Skysmart
 * flows share the unsupported string.
 */
fun MobileFlowType.titleRes(): Int {
    return when (this) {
        is MobileFlowType.NonNative -> R.string.multiproduct_widget_regular_english
        is MobileFlowType.Native -> R.string.multiproduct_widget_regular_english_native
        is MobileFlowType.Premium -> R.string.premium_english_screen_header
        is MobileFlowType.Talks -> R.string.multiproduct_talks_title
        is MobileFlowType.ScreeningTest -> R.string.multiproduct_widget_screening_test

        is MobileFlowType.SkysmartParents,
        is MobileFlowType.SkysmartStudent,
        is MobileFlowType.NotSupport
        -> R.string.multiproduct_not_support
    }
}

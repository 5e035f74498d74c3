/*
 * Groups the widget's visibility flag, whether a talks product is held, and its TalksSaleType.
 */
package com.velbeno.talks.data.model.ui

import velbeno.words.core.data.enabledfeatures.TalksSaleType

data class TalksWidgetData(
    val isWidgetVisible: Boolean,
    val hasTalksProduct: Boolean,
    val talksSaleType: TalksSaleType,
)

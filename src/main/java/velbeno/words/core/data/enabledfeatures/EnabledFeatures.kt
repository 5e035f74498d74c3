package velbeno.words.core.data.enabledfeatures

/**
 * The school features the server enables for the user.
 */
data class EnabledFeatures(
    val talks: Boolean = false,
    val talksSale: TalksSaleType = TalksSaleType.unknown,
    val cashBackBonus: Boolean = false
)

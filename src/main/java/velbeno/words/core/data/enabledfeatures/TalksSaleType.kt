package velbeno.words.core.data.enabledfeatures

/**
 * The Talks sale offer the server enables ("talksSale"), each with its own banner.
 */
sealed class TalksSaleType {
    object Offer1 : TalksSaleType()
    object Offer2 : TalksSaleType()
    object Offer3 : TalksSaleType()
    object Offer4 : TalksSaleType()
    object Offer5 : TalksSaleType()
    object Offer6 : TalksSaleType()
    object Offer7 : TalksSaleType()
    object Offer8 : TalksSaleType()
    object Offer10 : TalksSaleType()
    object Offer12 : TalksSaleType()

    companion object {
        /** Every offer, in order (the debug banner cycles through them). */
        val forDebug: List<TalksSaleType> by lazy {
            listOf(Offer1, Offer2, Offer3, Offer4, Offer5, Offer6, Offer7, Offer8, Offer10, Offer12)
        }

        /** The offer shown when the server names none (or one this app doesn't know). */
        val unknown: TalksSaleType
            get() = Offer1

        /** "offer3" or "Offer3" gives Offer3. */
        fun fromKey(key: String?): TalksSaleType =
            forDebug.firstOrNull { it.javaClass.simpleName.equals(key, ignoreCase = true) } ?: unknown
    }
}

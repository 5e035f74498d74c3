package velbeno.words.core.data.model.talks

/** How a payment is made, as analytics reports it: a saved card (direct) or through Tinkoff. */
enum class TalksPayMode(val value: String) {
    Direct("direct pay"),
    Tinkoff("tinkoff")
}

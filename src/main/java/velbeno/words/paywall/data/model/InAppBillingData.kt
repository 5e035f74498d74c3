package velbeno.words.paywall.data.model

/**
 * The subscriptions on sale and whether the user already holds one.
 */
data class InAppBillingData(
    val tariffs: List<Tariff>,
    val hasSubscription: Boolean
)

data class Tariff(
    val productId: String,
    val title: String,
    val price: String
)

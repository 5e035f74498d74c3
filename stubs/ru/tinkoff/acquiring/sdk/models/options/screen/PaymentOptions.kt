/* Stand-in for the payment provider's SDK (see TinkoffAcquiring.kt): the order, customer and form settings. */
package ru.tinkoff.acquiring.sdk.models.options.screen

import ru.tinkoff.acquiring.sdk.utils.Money

class PaymentOptions {
    class OrderOptions {
        var orderId: String = ""
        var amount: Money = Money.ofRubles(0.0)
        var title: String? = null
        var description: String? = null
        var recurrentPayment: Boolean = false
    }

    class CustomerOptions {
        var customerKey: String? = null
        var checkType: String? = null
        var email: String? = null
    }

    class FeaturesOptions {
        var theme: Int = 0
        var useSecureKeyboard: Boolean = false
        var emailRequired: Boolean = true
    }

    val order = OrderOptions()
    val customer = CustomerOptions()
    val features = FeaturesOptions()

    fun setOptions(block: PaymentOptions.() -> Unit): PaymentOptions = apply(block)
    fun orderOptions(block: OrderOptions.() -> Unit) = order.block()
    fun customerOptions(block: CustomerOptions.() -> Unit) = customer.block()
    fun featuresOptions(block: FeaturesOptions.() -> Unit) = features.block()
}

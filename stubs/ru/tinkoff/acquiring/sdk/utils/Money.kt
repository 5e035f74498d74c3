/* Stand-in for the payment provider's SDK (see TinkoffAcquiring.kt): an amount in kopecks. */
package ru.tinkoff.acquiring.sdk.utils

class Money private constructor(val coins: Long) {
    companion object {
        @JvmStatic
        fun ofRubles(rubles: Double): Money = Money(Math.round(rubles * 100))
    }

    override fun toString(): String = "%d.%02d".format(coins / 100, coins % 100)
}

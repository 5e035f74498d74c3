/* Stand-in for the payment provider's SDK (see TinkoffAcquiring.kt). */
package ru.tinkoff.acquiring.sdk.models.enums

enum class CheckType { NO, HOLD, THREE_DS, THREE_DS_HOLD }

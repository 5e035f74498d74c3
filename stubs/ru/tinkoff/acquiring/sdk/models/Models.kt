/* Stand-in for the payment provider's SDK (see TinkoffAcquiring.kt): its parameter and state types. */
package ru.tinkoff.acquiring.sdk.models

/** A state the payment screen resumes from (the stand-in's charges never ask for one). */
open class AsdkState

class GooglePayParams(val terminalKey: String, val environment: Int)

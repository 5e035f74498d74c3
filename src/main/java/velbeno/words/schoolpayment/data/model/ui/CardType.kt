/*
 * Limits annotated String values to these four card type names, checked by lint.
 */
package velbeno.words.schoolpayment.data.model.ui

import androidx.annotation.StringDef

@StringDef(
    CardType.VISA,
    CardType.MASTERCARD,
    CardType.MAESTRO,
    CardType.MIR
)
/**
 * Kept only in source, so it is absent from compiled code.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class CardType {
    companion object {
        const val VISA = "visa"
        const val MASTERCARD = "mastercard"
        const val MAESTRO = "maestro"
        const val MIR = "mir"
    }
}

/*
 * Picks the dev-stand Tinkoff holder from two inputs: the Tinkoff type of the method and whether
 * it is a bank card or Google Pay, giving four holders. Both when expressions are used as values
 * without an else branch, so they compile only while they cover every case; adding a new subtype
 * of either type means adding a branch here. For example, a GooglePay method whose type is None
 * gets LgDevGooglePayTinkoffPaymentProvider.
 */
package velbeno.words.schoolpayment.data.providers

import velbeno.words.schoolpayment.data.model.PaymentMethodType
import velbeno.words.schoolpayment.data.model.ui.TinkoffPaymentType
import velbeno.words.schoolpayment.data.providers.tinkoff.AnoDevCardTinkoffPaymentProvider
import velbeno.words.schoolpayment.data.providers.tinkoff.AnoDevGooglePayTinkoffPaymentProvider
import velbeno.words.schoolpayment.data.providers.tinkoff.LgDevCardTinkoffPaymentProvider
import velbeno.words.schoolpayment.data.providers.tinkoff.LgDevGooglePayTinkoffPaymentProvider
import velbeno.words.schoolpayment.data.providers.tinkoff.TinkoffHolder

/**
 * Провайдер Тинькофф в Дев-стенде
 */
class DevTinkoffPaymentProviderImpl : BaseTinkoffPaymentProvider(){
    override fun tinkoffHolder(methodType: PaymentMethodType): TinkoffHolder = when(methodType.type) {
        // None shares the Lg branch, so a method with no Tinkoff type uses the Lg holders.
        TinkoffPaymentType.None,
        TinkoffPaymentType.Lg -> {
            when (methodType) {
                is PaymentMethodType.BankCard -> LgDevCardTinkoffPaymentProvider
                is PaymentMethodType.GooglePay -> LgDevGooglePayTinkoffPaymentProvider
            }
        }
        is TinkoffPaymentType.Ano -> {
            when (methodType) {
                is PaymentMethodType.BankCard -> AnoDevCardTinkoffPaymentProvider
                is PaymentMethodType.GooglePay -> AnoDevGooglePayTinkoffPaymentProvider
            }
        }
    }
}

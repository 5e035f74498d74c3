/*
 * Picks the production Tinkoff holder from the method's Tinkoff type only, so bank card and Google
 * Pay share one holder, unlike the dev mapping. The when has no else branch, so a new
 * TinkoffPaymentType will not compile until it is handled here.
 */
package velbeno.words.schoolpayment.data.providers

import velbeno.words.schoolpayment.data.model.PaymentMethodType
import velbeno.words.schoolpayment.data.model.ui.TinkoffPaymentType
import velbeno.words.schoolpayment.data.providers.tinkoff.AnoProdTinkoffPaymentProvider
import velbeno.words.schoolpayment.data.providers.tinkoff.LgProdTinkoffPaymentProvider
import velbeno.words.schoolpayment.data.providers.tinkoff.TinkoffHolder

/**
 * Провайдер Тинькофф в деф и прод окружении
 */
class ProdTinkoffPaymentProviderImpl : BaseTinkoffPaymentProvider(){
    override fun tinkoffHolder(methodType: PaymentMethodType): TinkoffHolder = when(methodType.type) {
        // None shares the Lg holder.
        TinkoffPaymentType.None,
        TinkoffPaymentType.Lg -> LgProdTinkoffPaymentProvider
        is TinkoffPaymentType.Ano -> AnoProdTinkoffPaymentProvider
    }
}

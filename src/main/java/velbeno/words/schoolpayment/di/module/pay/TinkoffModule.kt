/*
 * Binds the Tinkoff payment provider and payment result handler interfaces to their
 * implementations, with one instance of each per flow-scoped component.
 */
package velbeno.words.schoolpayment.di.module.pay

import dagger.Binds
import dagger.Module
import velbeno.words.core.di.FlowScope
import velbeno.words.schoolpayment.data.providers.TinkoffPaymentProvider
import velbeno.words.schoolpayment.data.providers.TinkoffPaymentProviderImpl

@Module
interface TinkoffModule {

    @FlowScope
    @Binds
    fun provideDevProvider(impl: TinkoffPaymentProviderImpl): TinkoffPaymentProvider

    @FlowScope
    @Binds
    fun providePaymentResultHandler(impl: DefaultPaymentResultHandler): PaymentResultHandler
}

/*
 * Supplies the payer id provider and the mobile flow type provider, switching both on whether the
 * PaymentFlow is a Skysmart parents payment. Both casts rely on isSkysmartParentsPayment being
 * true only for PaymentFlow.SkysmartParents; otherwise the cast throws.
 */
package velbeno.words.schoolpayment.di.module.pay

import dagger.Module
import dagger.Provides
import javax.inject.Provider
import velbeno.words.core.data.model.userschoolinfo.MobileFlowType
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.schoolpayment.data.providers.CurrentUserIdProvider
import velbeno.words.schoolpayment.data.providers.MFTPayProvider
import velbeno.words.schoolpayment.data.providers.PaymentUserIdProvider
import velbeno.words.schoolpayment.data.providers.PreferencesStoredMFTPayProvider
import velbeno.words.schoolpayment.data.providers.SingleMFTPayProvider
import velbeno.words.schoolpayment.data.providers.SomeUserIdProvider
import velbeno.words.schoolpayment.ui.flow.PaymentFlow
import velbeno.words.schoolpayment.ui.flow.isSkysmartParentsPayment

@Module
class PayButtonModule {

    @Provides
    fun provideGetPaymentUserIdUseCase(paymentFlow: PaymentFlow, accountManager: UserAccountManager): PaymentUserIdProvider {
        return if (paymentFlow.isSkysmartParentsPayment()) {
            // The kid's id, converted to a string, serves as the payment user id instead of the
            // signed-in account's id.
            SomeUserIdProvider((paymentFlow as PaymentFlow.SkysmartParents).kidId.toString())
        } else {
            CurrentUserIdProvider(accountManager)
        }
    }

    @Provides
    fun provideLoadSelectedMobileFlowTypeUseCase(
            payProvider: Provider<PreferencesStoredMFTPayProvider>,
            paymentFlow: PaymentFlow
    ): MFTPayProvider {
        return if (paymentFlow.isSkysmartParentsPayment()) {
            SingleMFTPayProvider(MobileFlowType.SkysmartParents((paymentFlow as PaymentFlow.SkysmartParents).productStk))
        } else {
            // Provider.get() is called only on this branch, so the preferences-backed provider is
            // never created for parents payments.
            payProvider.get()
        }
    }
}

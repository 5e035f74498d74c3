/*
 * Builds the payment options presenter, wiring in the input and output subjects, the payment
 * router, and the use cases for loading payment methods and deleting cards.
 */
package velbeno.words.schoolpayment.di.module.pay

import dagger.Module
import dagger.Provides
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.schoolpayment.di.module.flow.PaymentRouter
import velbeno.words.schoolpayment.domain.pay.DeleteCardUseCase
import velbeno.words.schoolpayment.domain.pay.GetPaymentsMethodsUseCase
import velbeno.words.schoolpayment.ui.widget.paymentoptions.PaymentOptionsInputSubject
import velbeno.words.schoolpayment.ui.widget.paymentoptions.PaymentOptionsOutputSubject
import velbeno.words.schoolpayment.ui.widget.paymentoptions.PaymentOptionsPresenter

@Module
class PaymentOptionsModule {

    /**
     * FragmentScope keeps one presenter per fragment component, so every injection within that
     * component shares a single instance. The PaymentRouter qualifier selects the router bound for
     * payment navigation rather than any other MvpRouter.
     */
    @FragmentScope
    @Provides
    fun providePaymentOptionsPresenter(
        inputSubject: PaymentOptionsInputSubject,
        outputSubject: PaymentOptionsOutputSubject,
        @PaymentRouter paymentRouter: MvpRouter,
        getPaymentsMethodsUseCase: GetPaymentsMethodsUseCase,
        paymentOptionsInputSubject: PaymentOptionsInputSubject,
        deleteCardUseCase: DeleteCardUseCase
    ): PaymentOptionsPresenter {
        return PaymentOptionsPresenter(
            inputSubject,
            outputSubject,
            paymentRouter,
            getPaymentsMethodsUseCase,
            paymentOptionsInputSubject,
            deleteCardUseCase
        )
    }
}

/*
 * Provides the payment success screen's continue handler, chosen by the launch mode's flow,
 * together with the product id taken from the screen's own arguments.
 */
package velbeno.words.schoolpayment.di.module.pay

import dagger.Module
import dagger.Provides
import velbeno.words.core.di.qualifiers.SomeId
import velbeno.words.core.util.ext.getSomeParam
import velbeno.words.schoolpayment.ui.flow.PaymentFlow
import velbeno.words.schoolpayment.ui.flow.SchoolPaymentLaunchMode
import velbeno.words.schoolpayment.ui.result.BeforeNativeLessonContinueHandler
import velbeno.words.schoolpayment.ui.result.ContinueHandler
import velbeno.words.schoolpayment.ui.result.DefaultContinueHandler
import velbeno.words.schoolpayment.ui.result.PaySuccessFragment
import velbeno.words.schoolpayment.ui.result.PaySuccessPresenter
import velbeno.words.schoolpayment.util.getOrDefault

@Module
class PaySuccessBackHandlerModule {

    @Provides
    @PaySuccessContinueHandler
    fun provideContinueHandler(
        fragment: PaySuccessFragment,
        presenter: PaySuccessPresenter
    ): ContinueHandler {
        // requireParentFragment throws if the success fragment has no parent, so the fragment must
        // be shown inside the fragment carrying "launch_mode".
        val launchMode: SchoolPaymentLaunchMode = fragment.requireParentFragment()
            .getSomeParam("launch_mode")
        return when (launchMode.flow) {
            is PaymentFlow.BeforeNativeLesson -> BeforeNativeLessonContinueHandler(presenter)
            else -> DefaultContinueHandler(presenter)
        }
    }

    /**
     * Qualified with SomeId so this Long does not clash with other Long bindings; -1 is passed as
     * the default for a missing "arg_product_id".
     */
    @SomeId
    @Provides
    fun provideProductID(fragment: PaySuccessFragment): Long {
        return fragment.arguments.getOrDefault("arg_product_id", -1L)
    }
}

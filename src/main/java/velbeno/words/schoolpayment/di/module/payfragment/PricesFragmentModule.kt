/*
 * Provides a PaymentFlow taken from the injected fragment's arguments.
 */
package velbeno.words.schoolpayment.di.module.payfragment

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides

import velbeno.words.schoolpayment.ui.flow.PaymentFlow

@Module
class PricesFragmentModule
{
    @Provides
    fun provideArguments (fragment: Fragment): PaymentFlow
    {
        // Null arguments, a missing key or a value of another type all fall back to
        // PaymentFlow.Default(-1).
        return fragment.arguments
                ?.getSerializable("arg_payment_flow") as? PaymentFlow
                ?: PaymentFlow.Default(-1)
    }
}

/*
 * Binds the installment screen's interfaces to concrete classes inside its fragment subcomponent.
 * InstallmentInfoFragment is offered as a plain Fragment, prices are formatted by
 * DefaultPriceVHFormatter, student product info comes from DefaultLoadStudentProductInfoUseCase,
 * and product creation goes through CreateCreditUseCase. @Binds only aliases types, so each
 * implementation must be injectable through its own constructor or another binding.
 */
package velbeno.words.schoolpayment.di.module.installment

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import velbeno.words.schoolpayment.domain.pay.CreateCreditUseCase
import velbeno.words.schoolpayment.domain.pay.CreateProductUseCase
import velbeno.words.schoolpayment.domain.prices.DefaultLoadStudentProductInfoUseCase
import velbeno.words.schoolpayment.domain.prices.LoadStudentProductInfoUseCase
import velbeno.words.schoolpayment.ui.installment.info.InstallmentInfoFragment
import velbeno.words.schoolpayment.ui.widget.priceslist.formatter.DefaultPriceVHFormatter
import velbeno.words.schoolpayment.ui.widget.priceslist.formatter.PriceVHFormatter

@Module
interface InstallmentPricesBindFragment {

    @Binds
    fun bindPrices(fragment: InstallmentInfoFragment): Fragment

    @Binds
    fun providePriceVHFormatter(impl: DefaultPriceVHFormatter): PriceVHFormatter

    @Binds
    fun provideLoadStudentProductInfoUseCase(impl: DefaultLoadStudentProductInfoUseCase)
            : LoadStudentProductInfoUseCase

    @Binds
    fun provideTalksProductUseCase(impl: CreateCreditUseCase): CreateProductUseCase
}

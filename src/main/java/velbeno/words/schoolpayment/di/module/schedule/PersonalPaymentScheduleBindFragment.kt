/*
 * Dagger module for PersonalPaymentScheduleFragment, giving it the same bindings as the main
 * prices module: SkipCreateProductUseCase, DefaultPriceVHFormatter and
 * DefaultLoadStudentProductInfoUseCase behind their interfaces.
 */
package velbeno.words.schoolpayment.di.module.schedule

import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module

import velbeno.words.schoolpayment.domain.pay.CreateProductUseCase
import velbeno.words.schoolpayment.domain.pay.SkipCreateProductUseCase
import velbeno.words.schoolpayment.domain.prices.DefaultLoadStudentProductInfoUseCase
import velbeno.words.schoolpayment.domain.prices.LoadStudentProductInfoUseCase
import velbeno.words.schoolpayment.ui.installment.info.schedule.PersonalPaymentScheduleFragment
import velbeno.words.schoolpayment.ui.widget.priceslist.formatter.DefaultPriceVHFormatter
import velbeno.words.schoolpayment.ui.widget.priceslist.formatter.PriceVHFormatter

@Module
interface PersonalPaymentScheduleBindFragment
{
    // Exposes the schedule fragment as Fragment, so a Fragment-typed dependency in this graph,
    // such as PricesFragmentModule.provideArguments, gets this schedule fragment.
    @Binds
    fun bindPrices (fragment: PersonalPaymentScheduleFragment): Fragment

    // SkipCreateProductUseCase is chosen here, as in every shown price module except the talks
    // one.
    @Binds
    fun provideTalksProductUseCase (impl: SkipCreateProductUseCase): CreateProductUseCase

    @Binds
    fun providePriceVHFormatter (impl: DefaultPriceVHFormatter): PriceVHFormatter

    @Binds
    fun provideLoadStudentProductInfoUseCase (impl: DefaultLoadStudentProductInfoUseCase): LoadStudentProductInfoUseCase

}

/*
 * Dagger module wiring the main prices screen: it exposes PricesFragment as a plain Fragment and
 * puts SkipCreateProductUseCase, DefaultPriceVHFormatter and DefaultLoadStudentProductInfoUseCase
 * behind their interfaces.
 */
package velbeno.words.schoolpayment.di.module.payfragment.main

import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module

import velbeno.words.schoolpayment.domain.pay.CreateProductUseCase
import velbeno.words.schoolpayment.domain.pay.SkipCreateProductUseCase
import velbeno.words.schoolpayment.domain.prices.DefaultLoadStudentProductInfoUseCase
import velbeno.words.schoolpayment.domain.prices.LoadStudentProductInfoUseCase
import velbeno.words.schoolpayment.ui.prices.main.PricesFragment
import velbeno.words.schoolpayment.ui.widget.priceslist.formatter.DefaultPriceVHFormatter
import velbeno.words.schoolpayment.ui.widget.priceslist.formatter.PriceVHFormatter

@Module
interface PricesBindFragment
{
    // Any binding in the same graph that needs a plain Fragment, as
    // PricesFragmentModule.provideArguments does, receives this PricesFragment.
    @Binds
    fun bindPrices (fragment: PricesFragment): Fragment

    @Binds
    fun provideTalksProductUseCase (impl: SkipCreateProductUseCase): CreateProductUseCase

    @Binds
    fun providePriceVHFormatter (impl: DefaultPriceVHFormatter): PriceVHFormatter

    @Binds
    fun provideLoadStudentProductInfoUseCase (impl: DefaultLoadStudentProductInfoUseCase): LoadStudentProductInfoUseCase
}

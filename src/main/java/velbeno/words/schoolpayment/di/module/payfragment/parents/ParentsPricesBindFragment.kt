/*
 * Dagger module for ParentsPricesFragment with the same choices as the main prices module:
 * SkipCreateProductUseCase, DefaultPriceVHFormatter and DefaultLoadStudentProductInfoUseCase stand
 * behind their interfaces.
 */
package velbeno.words.schoolpayment.di.module.payfragment.parents

import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module

import velbeno.words.schoolpayment.domain.pay.CreateProductUseCase
import velbeno.words.schoolpayment.domain.pay.SkipCreateProductUseCase
import velbeno.words.schoolpayment.domain.prices.DefaultLoadStudentProductInfoUseCase
import velbeno.words.schoolpayment.domain.prices.LoadStudentProductInfoUseCase
import velbeno.words.schoolpayment.ui.prices.skyparrent.ParentsPricesFragment
import velbeno.words.schoolpayment.ui.widget.priceslist.formatter.DefaultPriceVHFormatter
import velbeno.words.schoolpayment.ui.widget.priceslist.formatter.PriceVHFormatter

@Module
interface ParentsPricesBindFragment
{
    // Exposes ParentsPricesFragment as Fragment, so a Fragment-typed dependency in this graph,
    // such as the arguments provider, resolves to this fragment.
    @Binds
    fun bindPrices (fragment: ParentsPricesFragment): Fragment

    @Binds
    fun provideTalksProductUseCase (impl: SkipCreateProductUseCase): CreateProductUseCase

    @Binds
    fun providePriceVHFormatter (impl: DefaultPriceVHFormatter): PriceVHFormatter

    @Binds
    fun provideLoadStudentProductInfoUseCase (impl: DefaultLoadStudentProductInfoUseCase): LoadStudentProductInfoUseCase
}

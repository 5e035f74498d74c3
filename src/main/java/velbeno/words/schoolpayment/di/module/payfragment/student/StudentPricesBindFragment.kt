/*
 * Dagger module for StudentPricesFragment; it matches the main and parents modules except that
 * LoadStudentProductInfoUseCase is backed by StudentLoadStudentProductInfoUseCase.
 */
package velbeno.words.schoolpayment.di.module.payfragment.student

import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module

import velbeno.words.schoolpayment.domain.pay.CreateProductUseCase
import velbeno.words.schoolpayment.domain.pay.SkipCreateProductUseCase
import velbeno.words.schoolpayment.domain.prices.LoadStudentProductInfoUseCase
import velbeno.words.schoolpayment.domain.prices.StudentLoadStudentProductInfoUseCase
import velbeno.words.schoolpayment.ui.prices.skystudent.StudentPricesFragment
import velbeno.words.schoolpayment.ui.widget.priceslist.formatter.DefaultPriceVHFormatter
import velbeno.words.schoolpayment.ui.widget.priceslist.formatter.PriceVHFormatter

@Module
interface StudentPricesBindFragment
{
    // Exposes StudentPricesFragment as Fragment for Fragment-typed dependencies in this graph.
    @Binds
    fun bindPrices (fragment: StudentPricesFragment): Fragment

    @Binds
    fun provideTalksProductUseCase (impl: SkipCreateProductUseCase): CreateProductUseCase

    @Binds
    fun providePriceVHFormatter (impl: DefaultPriceVHFormatter): PriceVHFormatter

    // Differs from the main, parents and schedule modules, which bind
    // DefaultLoadStudentProductInfoUseCase here.
    @Binds
    fun provideLoadStudentProductInfoUseCase (impl: StudentLoadStudentProductInfoUseCase): LoadStudentProductInfoUseCase

}

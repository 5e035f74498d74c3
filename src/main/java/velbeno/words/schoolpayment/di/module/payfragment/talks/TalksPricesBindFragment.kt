/*
 * Dagger module for TalksPricesFragment that swaps in CreateTalksProductUseCase and
 * TalksPriceVHFormatter; unlike the other price modules it binds no LoadStudentProductInfoUseCase,
 * so if this graph injects that type another module must supply it.
 */
package velbeno.words.schoolpayment.di.module.payfragment.talks

import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module

import velbeno.words.schoolpayment.domain.pay.CreateProductUseCase
import velbeno.words.schoolpayment.domain.pay.CreateTalksProductUseCase
import velbeno.words.schoolpayment.ui.prices.talks.TalksPricesFragment
import velbeno.words.schoolpayment.ui.widget.priceslist.formatter.PriceVHFormatter
import velbeno.words.schoolpayment.ui.widget.priceslist.formatter.TalksPriceVHFormatter

@Module
interface TalksPricesBindFragment
{
    @Binds
    fun bindPrices (fragment: TalksPricesFragment): Fragment

    @Binds
    fun provideTalksProductUseCase (impl: CreateTalksProductUseCase): CreateProductUseCase

    @Binds
    fun providePriceVHFormatter(impl: TalksPriceVHFormatter): PriceVHFormatter
}

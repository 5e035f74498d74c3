/*
 * Dagger module making PricesDefaultBackHandler the FlowBackHandler of a graph, kept as one
 * instance per @FragmentScope component.
 */
package velbeno.words.schoolpayment.di.module.payfragment

import dagger.Binds
import dagger.Module

import velbeno.words.core.di.FragmentScope
import velbeno.words.schoolpayment.ui.flow.controller.back.FlowBackHandler
import velbeno.words.schoolpayment.ui.prices.common.PricesDefaultBackHandler

@Module
interface PricesBackHandlerModule
{
    @Binds
    @FragmentScope
    fun provideHandler (fragment: PricesDefaultBackHandler): FlowBackHandler
}

/*
 * Defines the Dagger contract for the school payment module. Dependencies lists what the host
 * component must supply: navigation, text resources, the account manager and the host's feature
 * requests. These come on top of the common, analytics and image loader dependencies it extends.
 * Module is the entry point that pulls in SchoolPaymentFlowModule.
 */
package velbeno.words.schoolpayment

import velbeno.words.core.di.AllInOneDependencies
import velbeno.words.core.di.AnalyticsDependencies
import velbeno.words.core.di.ImageLoaderDependencies
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.core.navigation.NavigatorProvider
import velbeno.words.core.ui.AndroidResourceAdapter
import velbeno.words.schoolpayment.di.module.SchoolPaymentFlowModule

interface SchoolPaymentModuleApi {
    interface Dependencies : AllInOneDependencies,
                             AnalyticsDependencies,
                             ImageLoaderDependencies {
        fun provideNavigatorProvider(): NavigatorProvider

        fun provideAndroidTextAdapter(): AndroidResourceAdapter

        fun provideUserAccountManager(): UserAccountManager

        fun provideFeatureRequest(): SchoolPaymentFeatureRequest
    }

    /**
     * An empty interface that carries only its includes list, so naming it in a component brings
     * SchoolPaymentFlowModule along.
     */
    @dagger.Module(includes = [SchoolPaymentFlowModule::class])
    interface Module
}

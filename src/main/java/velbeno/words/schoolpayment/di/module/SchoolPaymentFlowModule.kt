/*
 * Dagger module that generates a FlowScope subcomponent injecting SchoolPaymentFragment, with the
 * listed modules supplying the bindings available inside it. It also binds the feature API
 * implementation and exposes SchoolPaymentDebugSettingsImpl twice: once as
 * SchoolPaymentDebugSettings and once, under the key ":schoolpayment", in a map of
 * DebugSettingsInit.
 */
package velbeno.words.schoolpayment.di.module

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

import velbeno.words.core.data.debug.DebugSettingsInit
import velbeno.words.core.di.FlowScope
import velbeno.words.schoolpayment.SchoolPaymentFeatureApi
import velbeno.words.schoolpayment.data.debug.SchoolPaymentDebugSettings
import velbeno.words.schoolpayment.data.debug.SchoolPaymentDebugSettingsImpl
import velbeno.words.schoolpayment.di.module.flow.LocalRouterPaymentInLessonModule
import velbeno.words.schoolpayment.di.module.flow.PreSelectedPriceModule
import velbeno.words.schoolpayment.di.module.flow.SchoolPaymentFragmentModule
import velbeno.words.schoolpayment.di.module.pay.TinkoffModule
import velbeno.words.schoolpayment.domain.SchoolPaymentFeatureApiImpl
import velbeno.words.schoolpayment.ui.flow.SchoolPaymentFragment

@Module
interface SchoolPaymentFlowModule {

    /**
     * The generated subcomponent owns every binding from these modules, so FlowScope objects such
     * as the Retrofit services are created once for each fragment injection, not once for the
     * whole app.
     */
    @FlowScope
    @ContributesAndroidInjector(
        modules = [
            SchoolPaymentInnerBindsModule::class,
            SchoolPaymentInnerProviderModule::class,
            LocalRouterPaymentInLessonModule::class,
            PreSelectedPriceModule::class,
            TinkoffModule::class,
            SchoolPaymentFragmentModule::class,
        ]
    )
    fun paymentFragment(): SchoolPaymentFragment

    /**
     * Contributes to a Map<String, DebugSettingsInit>, and Dagger rejects a second contribution
     * under the same ":schoolpayment" key at compile time.
     */
    @IntoMap
    @StringKey(":schoolpayment")
    @Binds
    fun provideDebugSettingsInit(
        impl: SchoolPaymentDebugSettingsImpl
    ): DebugSettingsInit

    /**
     * These bindings have no scope of their own, so caching depends only on how each
     * implementation class is annotated.
     */
    @Binds
    fun provideModuleFeatureApi(impl: SchoolPaymentFeatureApiImpl): SchoolPaymentFeatureApi

    @Binds
    fun provideSchoolPaymentDebugSettings(impl: SchoolPaymentDebugSettingsImpl): SchoolPaymentDebugSettings
}

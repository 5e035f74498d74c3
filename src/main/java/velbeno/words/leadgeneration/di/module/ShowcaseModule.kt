/*
 * Registers one dagger-android injector for each showcase screen; each injector is a subcomponent
 * of whichever component installs this module.
 */
package velbeno.words.leadgeneration.di.module

import dagger.Module
import dagger.android.ContributesAndroidInjector
import velbeno.words.core.di.FragmentScope
import velbeno.words.leadgeneration.di.LeadgenFlowScope
import velbeno.words.leadgeneration.ui.adultsproducts.AdultsProductsShowcaseFragment
import velbeno.words.leadgeneration.ui.firstlesson.flow.FirstLessonFlowFragment
import velbeno.words.leadgeneration.ui.firstlesson.flow.FirstLessonFlowModule
import velbeno.words.leadgeneration.ui.multiproductshowcase.MultiProductShowcaseFragment
import velbeno.words.leadgeneration.ui.platformonboarding.PlatformOnboardingFragment
import velbeno.words.leadgeneration.ui.products.ProductDescriptionFragment

/**
 * The course showcase and the screens it leads to: product description, first-lesson flow and
 * the onboarding after sign-up.
 */
@Module
interface ShowcaseModule {

    @FragmentScope
    @ContributesAndroidInjector
    fun provideShowcaseFragment(): MultiProductShowcaseFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun provideAdultsProductsFragment(): AdultsProductsShowcaseFragment

    /**
     * This one and the onboarding injector below add argument modules that read a ProductType from
     * the fragment's arguments.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ProductDescriptionModule::class])
    fun provideProductDescriptionFragment(): ProductDescriptionFragment

    /**
     * Unlike the others, the flow fragment gets LeadgenFlowScope, so objects with that scope live
     * as long as this fragment's subcomponent and are shared by everything it injects.
     */
    @LeadgenFlowScope
    @ContributesAndroidInjector(modules = [FirstLessonFlowModule::class])
    fun provideFlowFragment(): FirstLessonFlowFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [PlatformOnboardingArgsModule::class])
    fun provideOnbooardingFragment(): PlatformOnboardingFragment
}

/*
 * Groups the Dagger wiring of lead generation. Dependencies names what a host component must
 * supply, which is only the analytics dependencies. Module pulls in the feature's binding modules
 * and declares RecommendedBlockComponent as a subcomponent, so any component that includes Module
 * can create it.
 */
package velbeno.words.leadgeneration

import velbeno.words.core.di.AnalyticsDependencies
import velbeno.words.leadgeneration.di.RecommendedBlockComponent
import velbeno.words.leadgeneration.di.module.AdultActionsModule
import velbeno.words.leadgeneration.di.module.AnalyticsModule
import velbeno.words.leadgeneration.di.module.CommonLeadGenerationBinds
import velbeno.words.leadgeneration.di.module.KnowledgeTestFinishModule
import velbeno.words.leadgeneration.di.module.LeadgenApiModuleBinder
import velbeno.words.leadgeneration.di.module.LeadgenApiModuleProvider
import velbeno.words.leadgeneration.di.module.SelectLevelModule
import velbeno.words.leadgeneration.di.module.ShowcaseModule
import velbeno.words.leadgeneration.ui.landing.LandingBindsModule

interface LeadGenerationModuleApi {

    interface Dependencies : AnalyticsDependencies

    @dagger.Module(includes = [
        LandingBindsModule::class,
        AdultActionsModule::class,
        ShowcaseModule::class,
        SelectLevelModule::class,
        KnowledgeTestFinishModule::class,
        CommonLeadGenerationBinds::class,
        AnalyticsModule::class,

        LeadgenApiModuleBinder::class,
        LeadgenApiModuleProvider::class
    ], subcomponents = [RecommendedBlockComponent::class])
    interface Module
}

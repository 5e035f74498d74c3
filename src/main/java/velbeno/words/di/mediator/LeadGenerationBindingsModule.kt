/*
 * Binds the lead generation feature request to the app's mediator implementation, with Singleton
 * so one instance is shared across the component.
 */
package velbeno.words.di.mediator

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import velbeno.words.domain.mediator.LeadGenerationFeatureRequestImpl
import velbeno.words.leadgeneration.LeadGenerationFeatureRequest

@Module
interface LeadGenerationBindingsModule {

    @Singleton
    @Binds
    fun provideFeatureRequest(impl: LeadGenerationFeatureRequestImpl): LeadGenerationFeatureRequest
}

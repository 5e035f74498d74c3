/*
 * Dagger binding that serves WordsDomainFeatureRequest with WordsDomainFeatureRequestImpl. Because
 * of @Singleton, a component shares one instance.
 */
package velbeno.words.di.mediator

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import velbeno.words.domain.mediator.WordsDomainFeatureRequestImpl
import velbeno.words.words_domain.WordsDomainFeatureRequest

@Module
interface WordsDomainBindingsModule {

    @Singleton
    @Binds
    fun provideFeatureRequest(impl: WordsDomainFeatureRequestImpl): WordsDomainFeatureRequest
}

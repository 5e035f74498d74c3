/*
 * Dagger binding that serves WordsDictionaryFeatureRequest with WordsDictionaryFeatureRequestImpl.
 * Because of @Singleton, a component creates it once and shares it.
 */
package velbeno.words.di.mediator

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import velbeno.words.domain.mediator.WordsDictionaryFeatureRequestImpl
import velbeno.words.words_dictionary.WordsDictionaryFeatureRequest

@Module
interface WordsDictionaryBindingsModule {

    @Singleton
    @Binds
    fun provideFeatureRequest(impl: WordsDictionaryFeatureRequestImpl): WordsDictionaryFeatureRequest
}

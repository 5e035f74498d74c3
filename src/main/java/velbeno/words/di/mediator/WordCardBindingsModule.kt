/*
 * Dagger binding that hands WordCardFeatureRequestImpl to every injection of
 * WordsCardFeatureRequest; no scope is added here.
 */
package velbeno.words.di.mediator

import dagger.Binds
import dagger.Module
import velbeno.words.domain.mediator.WordCardFeatureRequestImpl
import velbeno.words.words_card.WordsCardFeatureRequest

@Module
interface WordCardBindingsModule {

    @Binds
    fun wordCardFeatureRequest(impl: WordCardFeatureRequestImpl): WordsCardFeatureRequest

}

/*
 * Binds the stories feature request to its mediator implementation as one shared singleton.
 */
package velbeno.words.di.mediator

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import velbeno.words.domain.mediator.StoriesFeatureRequestImpl
import velbeno.words.stories.StoriesFeatureRequest

@Module
interface StoriesBindingsModule {

	@Singleton
	@Binds
	fun providerFeatureRequest(instant: StoriesFeatureRequestImpl): StoriesFeatureRequest
}

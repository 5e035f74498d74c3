package velbeno.words.di.mediator

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import velbeno.words.domain.mediator.FeedFeatureRequestImpl
import velbeno.words.feed.FeedFeatureRequest

@Module
interface FeedBindingsModule {

	/**
	 * Singleton keeps one FeedFeatureRequestImpl for the whole component lifetime.
	 */
	@Singleton
	@Binds
	fun providerFeedUserInfoProvider(instant: FeedFeatureRequestImpl): FeedFeatureRequest
}

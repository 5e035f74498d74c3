/*
 * Wires the feed part into the app graph: its request, API and preference interfaces get
 * implementations, and it adds one entry each to the sets of sync contracts and logout listeners.
 */
package velbeno.words.di.mediator

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import javax.inject.Singleton
import velbeno.words.core.domain.LogoutListener
import velbeno.words.domain.mediator.FeedFeatureRequestImpl
import velbeno.words.feed.FeedFeatureApi
import velbeno.words.feed.FeedFeatureRequest
import velbeno.words.feed.data.preferences.UserPreferenceFeed
import velbeno.words.feed.data.preferences.UserPreferenceFeedImpl
import velbeno.words.feed.domain.FeedFeatureApiImpl
import velbeno.words.feed.domain.FeedLogoutListener
import velbeno.words.feed.domain.sync.FeedPostsSyncContract
import velbeno.words.sync_api.domain.SyncContract

@Module
interface FeedBindingsModule {

	@Singleton
	@Binds
	fun providerFeedUserInfoProvider(instant: FeedFeatureRequestImpl): FeedFeatureRequest

	@Binds
	fun provideFeedFeatureApi(impl: FeedFeatureApiImpl): FeedFeatureApi

	@Singleton
	@Binds
	fun provideUserPreferenceFeed(impl: UserPreferenceFeedImpl): UserPreferenceFeed

	/**
	 * IntoSet contributes to the multibound Set<SyncContract<*>>, so whoever injects that set
	 * receives this contract together with those from other modules.
	 */
	@Binds
	@IntoSet
	fun provideFeedPostsSyncContract(impl: FeedPostsSyncContract): SyncContract<*>

	/**
	 * Same multibinding pattern, for logout listeners.
	 */
	@Binds
	@IntoSet
	fun provideFeedLogoutListener(impl: FeedLogoutListener): LogoutListener
}

/*
 * Binds the messenger feature request to the app's mediator implementation, shared as one instance
 * through the Singleton scope.
 */
package velbeno.words.di.mediator

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import velbeno.words.domain.mediator.MessengerFeatureRequestImpl
import velbeno.words.messenger.MessengerFeatureRequest

@Module
interface MessengerBindingsModule {

	@Binds
	@Singleton
	fun provideMessengerFeatureRequest(impl: MessengerFeatureRequestImpl): MessengerFeatureRequest
}

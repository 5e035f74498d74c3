/*
 * Binds the punch social interface to its mediator implementation as a singleton.
 */
package velbeno.words.di.mediator

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import velbeno.words.domain.mediator.PunchSocialMFRImpl
import velbeno.words.punchsocial.PunchSocialMFR

@Module
interface PunchSocialRequestModule {

	@Singleton
	@Binds
	fun providerAuthModuleFeatureRequest(instant: PunchSocialMFRImpl): PunchSocialMFR
}

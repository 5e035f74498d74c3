/*
 * Supplies the messenger's user preferences by adapting the profile use case.
 */
package velbeno.words.di.mediator

import dagger.Module
import dagger.Provides
import velbeno.words.messenger.data.preferences.MessengerUserPreferences
import velbeno.words.profilecore.domain.UserMobileProfileInfoUseCase

@Module
class MessengerVelbenoDepsProvider {

	@Provides
	fun provideMessengerUserPreferences(
		userInfo: UserMobileProfileInfoUseCase
	): MessengerUserPreferences {
		// Calls the use case on every query instead of caching, so the result tracks its current
		// answer.
		return object : MessengerUserPreferences {
			override fun isTeacher(): Boolean {
				return userInfo.isTeacher()
			}
		}
	}
}

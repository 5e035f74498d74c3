/*
 * Provides one app-wide version checker built on the Firebase Remote Config singleton.
 */
package velbeno.words.di.mediator

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import velbeno.words.appcommon.util.AppVersionChecker
import velbeno.words.appcommon.util.AppVersionCheckerImpl

@Module
class AppCommonBindingsModuleProvide() {

	@Provides
	@Singleton
	fun provideAppVersionChecker(): AppVersionChecker {
		// getInstance returns the default app's shared Remote Config, so the checker reads the
		// same config as other callers.
		val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
		return AppVersionCheckerImpl(firebaseRemoteConfig, "android_velbeno_version_code")
	}
}

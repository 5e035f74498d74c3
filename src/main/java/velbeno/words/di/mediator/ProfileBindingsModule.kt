/*
 * Connects the student and core profile parts to app implementations: feature requests, a UTM
 * provider and the app's device preference, each a singleton, plus a reusable subscription checker
 * taken from the student profile's use case.
 */
package velbeno.words.di.mediator

import dagger.Binds
import dagger.Module
import dagger.Reusable
import javax.inject.Singleton
import velbeno.words.core.domain.TrainingSubscriptionChecker
import velbeno.words.data.UtmProviderImpl
import velbeno.words.data.preferences.DevicePreference
import velbeno.words.domain.mediator.ProfileCoreFeatureRequestImpl
import velbeno.words.domain.mediator.ProfileStudentFeatureRequestImpl
import velbeno.words.profilecore.ProfileCoreFeatureRequest
import velbeno.words.profilecore.data.preferences.ProfileDevicePreference
import velbeno.words.profilestudent.ProfileStudentFeatureRequest
import velbeno.words.profilestudent.domain.SubscriptionDetailsUseCase
import velbeno.words.profilestudent.utils.analytics.UtmProvider

@Module
interface ProfileBindingsModule {

	@Singleton
	@Binds
	fun provideProfileFeatureRequest(impl: ProfileStudentFeatureRequestImpl): ProfileStudentFeatureRequest

	@Singleton
	@Binds
	fun provideUtmProvider(impl: UtmProviderImpl): UtmProvider

	/**
	 * DevicePreference also backs the auth device preferences through an unscoped binding, so
	 * unless DevicePreference is scoped itself, auth may receive a different instance from this
	 * cached one.
	 */
	@Singleton
	@Binds
	fun providerProfileDevicePreference(instant: DevicePreference): ProfileDevicePreference

	@Singleton
	@Binds
	fun providerProfileModuleFeatureRequest(instant: ProfileCoreFeatureRequestImpl): ProfileCoreFeatureRequest

	@Reusable
	@Binds
	fun trainingSubscriptionChecker(impl: SubscriptionDetailsUseCase): TrainingSubscriptionChecker

}

/*
 * Binds the app-common feature request interface to its implementation as an app-wide singleton,
 * and pulls in the module that supplies the version checker.
 */
package velbeno.words.di.mediator

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import velbeno.words.appcommon.AppCommonFeatureRequest
import velbeno.words.domain.mediator.AppCommonFeatureRequestImpl

@Module(includes = [AppCommonBindingsModuleProvide::class])
interface AppCommonBindingsModule {

	@Singleton
	@Binds
	fun provideAppCommonFeatureRequest(impl: AppCommonFeatureRequestImpl): AppCommonFeatureRequest
}

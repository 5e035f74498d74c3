/*
 * Binds the self-study practice feature request to its mediator implementation; the binding is
 * unscoped and caches no instance.
 */
package velbeno.words.di.mediator

import dagger.Binds
import dagger.Module
import velbeno.words.domain.mediator.SelfStudyPracticeFeatureRequestImpl
import velbeno.words.selfstudy_practice.SelfStudyPracticeFeatureRequest

@Module
interface SelfStudyPracticeBindingModule {

	@Binds
	fun provideSelfStudyPracticeFeatureRequest(impl: SelfStudyPracticeFeatureRequestImpl): SelfStudyPracticeFeatureRequest
}

/*
 * Binds the talks feature request, from its own package, to the app's mediator implementation as a
 * singleton.
 */
package velbeno.words.di.mediator

import com.velbeno.talks.TalksFeatureRequest
import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import velbeno.words.domain.mediator.TalksFeatureRequestImpl

@Module
interface TalksBindingsModule {

    @Binds
    @Singleton
    fun provideTalksFeatureRequest(impl: TalksFeatureRequestImpl): TalksFeatureRequest
}

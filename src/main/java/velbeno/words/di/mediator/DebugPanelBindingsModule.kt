/*
 * Binds the debug panel's feature request to the app's mediator implementation and includes the
 * Words debug panel provider module alongside it.
 */
package velbeno.words.di.mediator

import dagger.Binds
import dagger.Module
import skeyng.words.debug_panel.DebugPanelFeatureRequest
import velbeno.words.domain.mediator.DebugPanelFeatureRequestImpl

@Module(includes = [WordsDebugPanelProvideModule::class])
@Suppress("unused")
interface DebugPanelBindingsModule {

    @Binds
    fun provideDebugPanelFeatureRequest(impl: DebugPanelFeatureRequestImpl): DebugPanelFeatureRequest

}

/*
 * Dagger binding that hands VimboxHwFeatureRequestImpl to every injection of
 * VimboxHwFeatureRequest; no scope is added here.
 */
package velbeno.words.di.mediator

import com.velbeno.vimbox_hw.VimboxHwFeatureRequest
import dagger.Binds
import dagger.Module
import velbeno.words.domain.mediator.VimboxHwFeatureRequestImpl

@Module
interface VimboxHwBindingsModule {

    @Binds
    fun provideVimboxHwFeatureRequest(impl: VimboxHwFeatureRequestImpl): VimboxHwFeatureRequest

}

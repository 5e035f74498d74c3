package velbeno.words.di.mediator

import dagger.Binds
import dagger.Module
import velbeno.words.auth.AuthFeatureControl
import velbeno.words.auth.AuthModuleFeatureRequest
import velbeno.words.domain.mediator.AuthModuleFeatureRequestImpl

@Module
interface AuthBindingsModule {

    /**
     * One impl class backs both interfaces; these bindings add no scope, so sharing depends on the
     * class.
     */
    @Binds
    fun providerAuthFeatureControl(instant: AuthModuleFeatureRequestImpl): AuthFeatureControl

    @Binds
    fun providerAuthModuleFeatureRequest(instant: AuthModuleFeatureRequestImpl): AuthModuleFeatureRequest
}

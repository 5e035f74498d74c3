/*
 * Adds SelfStudyLogoutListener to the app's set of LogoutListener bindings, so any code that
 * injects that set also reaches this feature's listener.
 */
package velbeno.words.selfstudy.di.module

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

import javax.inject.Singleton

import velbeno.words.core.domain.LogoutListener
import velbeno.words.selfstudy.domain.SelfStudyLogoutListener

@Module
interface SelfStudyApiModuleBinder {

    @Binds
    @IntoSet
    @Singleton
    fun provideLogoutListener(provider: SelfStudyLogoutListener): LogoutListener

}

/*
 * Adds WordsLogoutListener as a singleton into the Dagger set of LogoutListener bindings.
 */
package velbeno.words.domain.sync

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

import javax.inject.Singleton

import velbeno.words.core.domain.LogoutListener

@Module
interface SyncModule {

    @Singleton
    @IntoSet
    @Binds
    fun provideLogoutListener(provider: WordsLogoutListener): LogoutListener
}

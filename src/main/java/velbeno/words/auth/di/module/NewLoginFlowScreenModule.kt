/*
 * Gives EmailRegisterFragment its own dagger.android injector, so that fragment's dependencies can
 * be injected.
 */
package velbeno.words.auth.di.module

import dagger.Module
import dagger.android.ContributesAndroidInjector

import velbeno.words.auth.ui.register.EmailRegisterFragment

@Module
interface NewLoginFlowScreenModule {

    @ContributesAndroidInjector
    fun provideEmailRegisterFragment(): EmailRegisterFragment
}

/*
 * Generates Dagger Android injectors for the two widget providers, each installing
 * ProfileWidgetModule, with no scope annotation on either injector.
 */
package velbeno.words.profilestudent.di.module

import dagger.Module
import dagger.android.ContributesAndroidInjector
import velbeno.words.profilestudent.ui.widget.PendingWidgetUpdateProvider
import velbeno.words.profilestudent.ui.widget.ProfileWidgetProvider

@Module
interface WidgetModule {

    @ContributesAndroidInjector(modules = [ProfileWidgetModule::class])
    fun profileWidgetProvider(): ProfileWidgetProvider

    @ContributesAndroidInjector(modules = [ProfileWidgetModule::class])
    fun pendingWidgetUpdateProvider(): PendingWidgetUpdateProvider

}

/*
 * Binds the preferences implementation and adds LessonLauncherLogoutListener to the Dagger set of
 * LogoutListener, both as singletons, so whatever injects that set gets this listener alongside
 * any others contributed.
 */
package velbeno.words.lessonlauncher.di.module

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import javax.inject.Singleton
import velbeno.words.core.domain.LogoutListener
import velbeno.words.lessonlauncher.data.LessonLauncherPrefs
import velbeno.words.lessonlauncher.data.LessonLauncherPrefsImpl
import velbeno.words.lessonlauncher.domain.usecase.firebase.LessonLauncherLogoutListener

@Module
interface LessonLauncherApiModuleBinder {

    @Singleton
    @Binds
    fun provideLessonLauncherPrefs(p: LessonLauncherPrefsImpl): LessonLauncherPrefs

    @Singleton
    @Binds
    @IntoSet
    fun provideLogoutListener(provider: LessonLauncherLogoutListener): LogoutListener
}

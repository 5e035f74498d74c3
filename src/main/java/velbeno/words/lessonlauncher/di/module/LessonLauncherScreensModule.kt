/*
 * Has dagger-android generate a fragment-scoped subcomponent that injects FSJoinLessonFragment
 * when it asks for injection.
 */
package velbeno.words.lessonlauncher.di.module

import dagger.Module
import dagger.android.ContributesAndroidInjector
import velbeno.words.core.di.FragmentScope
import velbeno.words.lessonlauncher.ui.lesson.FSJoinLessonFragment

@Module
interface LessonLauncherScreensModule {

    @FragmentScope
    @ContributesAndroidInjector
    fun provideFsJoinLessonFragment(): FSJoinLessonFragment
}

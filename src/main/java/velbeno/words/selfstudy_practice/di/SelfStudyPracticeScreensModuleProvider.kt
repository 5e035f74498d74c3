/*
 * Generates a dagger.android injector subcomponent for each of four self-study screen fragments,
 * each with a FragmentScope lifetime tied to that fragment. The stories and start-lesson screens
 * also get SelfStudyStoriesArgsModule, which turns their arguments into injectable values.
 */
package velbeno.words.selfstudy_practice.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import velbeno.words.core.di.FragmentScope
import velbeno.words.selfstudy_practice.ui.lessons.SelfStudyStartLessonFragment
import velbeno.words.selfstudy_practice.ui.no_topic.SelfStudyNoTopicFragment
import velbeno.words.selfstudy_practice.ui.practices.SelfStudyPracticesFragment
import velbeno.words.selfstudy_practice.ui.stories.SelfStudyStoriesFragment

@Module
interface SelfStudyPracticeScreensModuleProvider {

    @FragmentScope
    @ContributesAndroidInjector
    fun noTopicFragment(): SelfStudyNoTopicFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun practicesFragment(): SelfStudyPracticesFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [SelfStudyStoriesArgsModule::class])
    fun storiesFragment(): SelfStudyStoriesFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [SelfStudyStoriesArgsModule::class])
    fun startLessonFragment(): SelfStudyStartLessonFragment

}

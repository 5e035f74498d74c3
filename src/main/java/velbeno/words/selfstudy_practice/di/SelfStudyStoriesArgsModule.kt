/*
 * Turns Parcelable fragment arguments into qualified FragmentScope injections: a Story for the
 * start-lesson screen and a practice id for the stories screen.
 */
package velbeno.words.selfstudy_practice.di

import dagger.Module
import dagger.Provides
import velbeno.words.core.di.FragmentScope
import velbeno.words.selfstudy_practice.data.models.ui.Practice
import velbeno.words.selfstudy_practice.data.models.ui.Story
import velbeno.words.selfstudy_practice.ui.lessons.SelfStudyStartLessonFragment
import velbeno.words.selfstudy_practice.ui.stories.SelfStudyStoriesFragment

@Module
class SelfStudyStoriesArgsModule {

    @Provides
    @FragmentScope
    @StoryArg
    fun provideStory(fragment: SelfStudyStartLessonFragment): Story {
        val story = fragment.arguments?.getParcelable<Story>("story")
        // A missing arguments bundle or "story" entry fails injection with this exception.
        return story ?: throw RuntimeException("SelfStudyStartLessonFragment KEY_STORY return null!!!")
    }

    @Provides
    @FragmentScope
    @PracticeId
    fun provideId(fragment: SelfStudyStoriesFragment): Long {
        val practice = fragment.arguments?.getParcelable<Practice>("practice")
        // A missing arguments bundle or "practice" entry yields 0 instead of failing.
        return practice?.id ?: 0
    }

}

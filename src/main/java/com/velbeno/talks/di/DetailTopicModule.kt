/*
 * Gives the topic detail screen its topic id under TalksTopicId; if the arguments hold no id, the
 * !! throws during injection.
 */
package com.velbeno.talks.di

import com.velbeno.talks.ui.topics.detail.TalksTopicDetailFragment
import dagger.Module
import dagger.Provides

@Module
class DetailTopicModule {

    @Provides
    @TalksTopicId
    fun provideId(fragment: TalksTopicDetailFragment): String =
        fragment.requireArguments().getString(TalksTopicDetailFragment.TALKS_TOPIC_ID)!!
}

/*
 * Supplies StartLessonFragment's SelfStudyVideoParam to that fragment's subcomponent.
 */
package com.velbeno.selfstudy_video.di

import com.velbeno.selfstudy_video.domain.SelfStudyVideoParam
import com.velbeno.selfstudy_video.ui.lesson.StartLessonFragment
import dagger.Module
import dagger.Provides
import velbeno.words.core.di.FragmentScope

@Module
class StartLessonModule {

    @Provides
    @FragmentScope
    fun provideParams(fragment: StartLessonFragment): SelfStudyVideoParam {
        return fragment.getParams()
    }
}

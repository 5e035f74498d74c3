/*
 * Gives the teacher detail screen its teacher id, read with getInt, so a missing key gives 0.
 */
package com.velbeno.talks.di

import com.velbeno.talks.ui.teachers.TalksTeacherDetailFragment
import dagger.Module
import dagger.Provides

@Module
class DetailTeacherModule {

    @Provides
    fun provideId(fragment: TalksTeacherDetailFragment): Int =
        fragment.requireArguments().getInt(TalksTeacherDetailFragment.TALKS_TEACHER_ID)
}

package com.velbeno.vimbox_hw.di

import android.content.Context
import com.velbeno.vimbox_hw.ui.screens.homeworkstep.HomeworkStepFragment
import dagger.Module
import dagger.Provides

/** The themed context a step's views and dialogs are made with: the activity that shows the step. */
@Module
internal class ContextModule {

    @Provides
    @ActivityContext
    fun activityContext(fragment: HomeworkStepFragment): Context = fragment.requireActivity()
}

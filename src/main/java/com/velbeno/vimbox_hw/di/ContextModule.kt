package com.velbeno.vimbox_hw.di

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

/** The themed context a step's views and dialogs are made with: the activity that shows the step (its fragment is bound as Fragment). */
@Module
internal class ContextModule {

    @Provides
    @ActivityContext
    fun activityContext(fragment: Fragment): Context = fragment.requireActivity()
}

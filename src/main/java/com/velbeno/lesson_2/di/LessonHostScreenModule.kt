package com.velbeno.lesson_2.di

import com.velbeno.lesson_2.ui.LessonsHostActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The live lesson's host activity and, below it, the lesson screens.
 */
@Module
interface LessonHostScreenModule {

    @ContributesAndroidInjector(modules = [LessonScreenModule::class])
    fun activity(): LessonsHostActivity
}

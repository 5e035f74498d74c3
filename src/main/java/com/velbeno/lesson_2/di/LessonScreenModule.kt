/*
 * Registers the phone and tablet lesson fragments with dagger-android, giving each a LessonScope
 * subcomponent built from the same lesson modules. The two lists differ only in PhoneLessonModule
 * and TabletLessonModule, which read the room hash and platform from that fragment and supply the
 * presenter-backed listeners.
 */
package com.velbeno.lesson_2.di

import com.velbeno.lesson_2.ui.phone.LessonMainFragment
import com.velbeno.lesson_2.ui.tablet.TabletLessonMainFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector
import velbeno.schoollesson.di.module.BaseCallerModule
import velbeno.schoollesson.di.module.LessonContentScreenModule
import velbeno.schoollesson.di.module.LessonScope

/**
 * The phone and tablet lesson screens, each with the whole lesson graph in its scope.
 */
@Module
internal interface LessonScreenModule {

    /**
     * Each injection of the fragment creates a new subcomponent, so LessonScope bindings are
     * shared within one fragment's graph.
     */
    @LessonScope
    @ContributesAndroidInjector(
        modules = [
            LessonContentScreenModule::class,
            PhoneLessonModule::class,
            LessonMainModule::class,
            LessonApiModule::class,
            BaseCallerModule::class,
            LessonBindsModule::class,
            CallerParametrizerModule::class
        ]
    )
    fun lessonMainFragment(): LessonMainFragment

    /**
     * PhoneLessonModule would not fit here, because its providers need a LessonMainFragment that
     * this graph does not have.
     */
    @LessonScope
    @ContributesAndroidInjector(
        modules = [
            LessonContentScreenModule::class,
            TabletLessonModule::class,
            LessonMainModule::class,
            LessonApiModule::class,
            BaseCallerModule::class,
            LessonBindsModule::class,
            CallerParametrizerModule::class
        ]
    )
    fun lessonTabMainFragment(): TabletLessonMainFragment
}

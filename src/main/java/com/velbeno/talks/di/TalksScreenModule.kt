package com.velbeno.talks.di

import com.velbeno.talks.ui.call.content.TalksContentMainFragment
import com.velbeno.talks.ui.call.content.TalksLessonContent
import com.velbeno.talks.ui.call.notes.TalksNotesFragment
import com.velbeno.talks.ui.ended.TalksRateFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The screens inside a Talk's call: the content tabs, the lesson page, the notes and the rating.
 */
@Module
interface TalksScreenModule {

    @ContributesAndroidInjector
    fun contentMainFragment(): TalksContentMainFragment

    @ContributesAndroidInjector
    fun talksLessonFragment(): TalksLessonContent

    @ContributesAndroidInjector
    fun talksNotesFragment(): TalksNotesFragment

    @ContributesAndroidInjector
    fun talksRateFragment(): TalksRateFragment
}

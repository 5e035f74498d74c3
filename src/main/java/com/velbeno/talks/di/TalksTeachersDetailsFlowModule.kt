/*
 * Gives the teachers pager one ExoPlayerManager for the whole flow and injects each teacher page
 * in a nested subcomponent.
 */
package com.velbeno.talks.di

import com.velbeno.talks.ui.teachers.TalksTeacherDetailFragment
import com.velbeno.talks.utils.ExoPlayerManager
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import velbeno.words.core.di.FragmentScope

@Module
interface TalksTeachersDetailsFlowModule {

    /**
     * The qualified manager is held in TeachersDetailsFlowScope, so every page under one pager
     * gets the same instance.
     */
    @Binds
    @TeachersDetailsExoManager
    @TeachersDetailsFlowScope
    fun bindTeachersDetailsExoManager(manager: ExoPlayerManager): ExoPlayerManager

    @FragmentScope
    @ContributesAndroidInjector(modules = [DetailTeacherModule::class])
    fun talksTeacherDetailFragment(): TalksTeacherDetailFragment
}

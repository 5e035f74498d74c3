/*
 * Makes a Dagger subcomponent for each Talks screen; beyond the parent graph, a screen gets only
 * the modules listed for it.
 */
package com.velbeno.talks.di

import com.velbeno.talks.ui.call.TalksSearchFragment
import com.velbeno.talks.ui.call.phone.TalksCallFragment
import com.velbeno.talks.ui.call.tablet.TabletTalksCallFragment
import com.velbeno.talks.ui.main.TalksMainFragment
import com.velbeno.talks.ui.notes.NotesDialogFragment
import com.velbeno.talks.ui.teachers.TalksTeachersContainerFragment
import com.velbeno.talks.ui.teachers.dialog.TeacherIsBusyDialog
import com.velbeno.talks.ui.topics.detail.TalksTopicDetailFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector
import velbeno.schoollesson.di.module.BaseCallerModule
import velbeno.schoollesson.di.module.LessonScope
import velbeno.words.core.di.FragmentScope

/**
 * The Talks screens the app opens: the hub, search, the call (phone and tablet), topics, teachers,
 * notes and the "teacher is busy" dialog.
 */
@Module
interface TalksFragmentModule {

    /**
     * TalksTopicsModule binds nothing, so the hub's topic use cases come by constructor injection.
     */
    @ContributesAndroidInjector(modules = [TalksTopicsModule::class])
    fun talksMainFragment(): TalksMainFragment

    @ContributesAndroidInjector
    fun talksSearchFragment(): TalksSearchFragment

    /**
     * Each call fragment gets its own LessonScope subcomponent, so LessonScope objects such as the
     * media permissions provider exist once per call screen. The phone and tablet screens share
     * every module except the one that binds their room hash and presenter.
     */
    @LessonScope
    @ContributesAndroidInjector(
        modules = [TalksPhoneModule::class, TalksScreenModule::class, CallerParametrizerModule::class,
            BaseCallerModule::class, TalksCallModule::class]
    )
    fun talksCallFragment(): TalksCallFragment

    @LessonScope
    @ContributesAndroidInjector(
        modules = [TalksTabletModule::class, TalksScreenModule::class, CallerParametrizerModule::class,
            BaseCallerModule::class, TalksCallModule::class]
    )
    fun talksTabletCallFragment(): TabletTalksCallFragment

    /**
     * The pager's subcomponent holds TeachersDetailsFlowScope, and TalksTeachersDetailsFlowModule
     * injects the teacher pages inside it, so the pages share one player manager.
     */
    @TeachersDetailsFlowScope
    @ContributesAndroidInjector(modules = [TalksTopicsModule::class, TalksTeachersDetailsFlowModule::class])
    fun talksTeachersContainerFragment(): TalksTeachersContainerFragment

    /**
     * DetailTopicModule supplies the topic id from the fragment's arguments.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [TalksTopicsModule::class, DetailTopicModule::class])
    fun talksTopicDetailFragment(): TalksTopicDetailFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun notesFragment(): NotesDialogFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun talksTeacherDialogFragment(): TeacherIsBusyDialog
}

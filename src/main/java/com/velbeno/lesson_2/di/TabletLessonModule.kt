/*
 * Tablet counterpart of the phone lesson module: the room hash and platform come from the tablet
 * fragment's arguments, and TabLessonMainPresenter serves as the controls listener and the
 * connection delegate.
 */
package com.velbeno.lesson_2.di

import com.velbeno.lesson_2.ui.tablet.TabLessonMainPresenter
import com.velbeno.lesson_2.ui.tablet.TabletLessonMainFragment
import dagger.Module
import dagger.Provides
import velbeno.schoollesson.di.module.RoomHash
import velbeno.schoollesson.ui.customview.LessonControlView
import velbeno.schoollesson.util.ui.ILessonConnectionDelegate
import velbeno.words.core.data.model.VimboxPlatform

/**
 * The tablet lesson screen's room and platform, and its presenter as the controls' and
 * connection's listener.
 */
@Module
class TabletLessonModule {

    /**
     * The keys are plain string literals here, so they must match the ones the tablet fragment
     * stores; a missing room hash throws at !!.
     */
    @Provides
    @RoomHash
    fun roomHash(fragment: TabletLessonMainFragment): String =
        fragment.requireArguments().getString("arg room hash")!!

    /**
     * A missing or wrongly typed platform argument makes the cast throw.
     */
    @Provides
    fun vimboxPlatform(fragment: TabletLessonMainFragment): VimboxPlatform =
        fragment.requireArguments().getSerializable("arg platform") as VimboxPlatform

    @Provides
    fun lessonControlsListener(presenter: TabLessonMainPresenter): LessonControlView.Listener = presenter

    @Provides
    fun lessonExitCallback(callback: TabLessonMainPresenter): ILessonConnectionDelegate = callback
}

/*
 * Reads the phone lesson screen's room hash and platform from its arguments, and offers its
 * presenter as both the controls listener and the connection delegate.
 */
package com.velbeno.lesson_2.di

import com.velbeno.lesson_2.ui.phone.LessonMainFragment
import com.velbeno.lesson_2.ui.phone.LessonMainPresenter
import dagger.Module
import dagger.Provides
import velbeno.schoollesson.di.module.RoomHash
import velbeno.schoollesson.ui.customview.LessonControlView
import velbeno.schoollesson.util.ui.ILessonConnectionDelegate
import velbeno.words.core.data.model.VimboxPlatform

/**
 * The phone lesson screen's room and platform, and its presenter as the controls' and
 * connection's listener.
 */
@Module
internal class PhoneLessonModule {

    /**
     * The !! throws if ARG_ROOM_HASH is absent, so the fragment must carry it before it is
     * injected.
     */
    @Provides
    @RoomHash
    fun roomHash(fragment: LessonMainFragment): String =
        fragment.requireArguments().getString(LessonMainFragment.ARG_ROOM_HASH)!!

    /**
     * The cast throws when ARG_PLATFORM is missing or is not a VimboxPlatform; the value decides
     * whether VimboxApiImpl uses the adults' or the kids' API.
     */
    @Provides
    fun vimboxPlatform(fragment: LessonMainFragment): VimboxPlatform =
        fragment.requireArguments().getSerializable(LessonMainFragment.ARG_PLATFORM) as VimboxPlatform

    @Provides
    fun lessonControlsListener(presenter: LessonMainPresenter): LessonControlView.Listener = presenter

    @Provides
    fun lessonExitCallback(callback: LessonMainPresenter): ILessonConnectionDelegate = callback
}

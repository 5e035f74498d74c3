/*
 * Supplies what the shared call modules need on the tablet call screen: the room hash from the
 * fragment's arguments, and TabletTalksCallPresenter as the listener for the controls and the
 * connection.
 */
package com.velbeno.talks.di

import com.velbeno.talks.ui.call.BaseTalksCallFragment
import com.velbeno.talks.ui.call.tablet.TabletTalksCallFragment
import com.velbeno.talks.ui.call.tablet.TabletTalksCallPresenter
import dagger.Module
import dagger.Provides
import velbeno.schoollesson.di.module.RoomHash
import velbeno.schoollesson.ui.customview.LessonControlView
import velbeno.schoollesson.util.ui.ILessonConnectionDelegate

/**
 * The tablet call screen's room and its presenter as the controls' and connection's listener.
 */
@Module
class TalksTabletModule {

    /**
     * The !! throws during injection when the screen was opened without ARG_VIMBOX_HASH.
     */
    @Provides
    @RoomHash
    fun roomHash(fragment: TabletTalksCallFragment): String =
        fragment.requireArguments().getString(BaseTalksCallFragment.ARG_VIMBOX_HASH)!!

    @Provides
    fun lessonControlsListener(presenter: TabletTalksCallPresenter): LessonControlView.Listener = presenter

    @Provides
    fun lessonExitCallback(callback: TabletTalksCallPresenter): ILessonConnectionDelegate = callback
}

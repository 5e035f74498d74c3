/*
 * Declares what a presenter can tell the lesson-start screen, plus the progress methods from
 * MoxyProgressIndicator. loading, showError and showLesson all use the tag "content" under
 * AddToEndSingleTagStrategy.
 */
package com.velbeno.selfstudy_video.ui.lesson

import com.velbeno.selfstudy_video.domain.SelfStudyVideoParam
import com.velbeno.vimbox_hw.data.model.StartHomeWorkResponse

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

import velbeno.words.core.ui.progress.MoxyProgressIndicator

interface SelfStudyStartLessonView : MvpView, MoxyProgressIndicator {

    /**
     * Because the three methods share one tag, each new call replaces the last one in the saved
     * state, so a reattached view sees only the latest.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "content")
    fun loading()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "content")
    fun showError(throwable: Throwable)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "content")
    fun showLesson(params: SelfStudyVideoParam, response: StartHomeWorkResponse)
}

/*
 * Lists the calls a lesson presenter makes on its screen; by the class-level
 * AddToEndSingleStrategy, Moxy keeps the latest call of each method and replays it to a reattached
 * view.
 */
package com.velbeno.lesson_2.ui

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import velbeno.words.core.ui.progress.MoxyProgressIndicator

@StateStrategyType(AddToEndSingleStrategy::class)
interface BaseLessonMainView : MvpView, MoxyProgressIndicator {
    /**
     * SkipStrategy calls reach only the views attached at that moment and are never replayed.
     */
    @StateStrategyType(SkipStrategy::class) fun hideAllFragments()
    @StateStrategyType(SkipStrategy::class) fun endLesson()
    @StateStrategyType(SkipStrategy::class) fun connectionFailed()
    @StateStrategyType(SkipStrategy::class) fun connection(reconnect: Boolean? = null)
    fun restoreVideoButtonState(enabled: Boolean)
    fun restoreAudioState(enabled: Boolean)
    fun onVideoClicked(turnOn: Boolean)
    fun onMicClicked(turnOn: Boolean)
    fun requestMissingPermissions()
    fun hideExitConfirmation()
    fun showExitConfirmation()
}

/*
 * Declares the call screen's Moxy view contract. The interface-level AddToEndSingleStrategy keeps
 * only the latest call of each method for replay to a reattached view. connection,
 * connectionFailed and hideAllFragments share the tag "connection", so they act as one connection
 * state.
 */
package com.velbeno.talks.ui.call

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.MoxyProgressIndicator

@StateStrategyType(AddToEndSingleStrategy::class)
interface BaseTalksMainView : MvpView, MoxyProgressIndicator {
    fun showExitConfirmation()
    fun hideExitConfirmation()
    fun requestMissingPermissions()
    fun onMicClicked(turnOn: Boolean)
    fun onVideoClicked(turnOn: Boolean)
    fun restoreAudioState(enabled: Boolean)
    fun restoreVideoButtonState(enabled: Boolean)
    fun loadLessonIntoBottomSheet()
    /** Connected: it takes the place of [connection] or [connectionFailed], so a recreated screen shows neither. */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "connection")
    fun hideAllFragments()
    fun endLesson()
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "connection")
    fun connectionFailed()
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "connection")
    fun connection(reconnect: Boolean? = null)
    /**
     * Its own tag keeps the minute count apart from the connection state.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "updateTimer")
    fun updateTimer(minutes: Int)
}

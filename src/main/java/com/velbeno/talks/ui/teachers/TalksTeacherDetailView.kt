package com.velbeno.talks.ui.teachers

import com.google.android.exoplayer2.SimpleExoPlayer
import com.velbeno.talks.data.model.ui.TalksTeacherDetails
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface TalksTeacherDetailView : MvpView {

    fun render(state: State)

    /**
     * The flow's shared player while this teacher's page is in front, null when it is not.
     */
    fun setPlayer(player: SimpleExoPlayer?)

    sealed class State {
        object Loading : State()
        data class Error(val isInternetException: Boolean) : State()
        data class Data(val teacher: TalksTeacherDetails) : State()
    }
}

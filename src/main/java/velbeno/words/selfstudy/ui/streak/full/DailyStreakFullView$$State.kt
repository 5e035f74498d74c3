package velbeno.words.selfstudy.ui.streak.full

import moxy.viewstate.MvpViewState

/**
 * The view declares no commands, so there is nothing to record or replay.
 */
class `DailyStreakFullView$$State` : MvpViewState<DailyStreakFullView>(), DailyStreakFullView

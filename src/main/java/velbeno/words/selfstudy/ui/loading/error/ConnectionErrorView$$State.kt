package velbeno.words.selfstudy.ui.loading.error

import moxy.viewstate.MvpViewState

/**
 * The view declares no commands, so there is nothing to record or replay.
 */
class `ConnectionErrorView$$State` : MvpViewState<ConnectionErrorView>(), ConnectionErrorView

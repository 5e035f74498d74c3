package velbeno.words.appcommon.ui.localbrowser

import moxy.viewstate.MvpViewState

/**
 * LocalBroView declares no methods, so this state has nothing to queue.
 */
class `LocalBroView$$State` : MvpViewState<LocalBroView>(), LocalBroView

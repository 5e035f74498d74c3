/*
 * An empty view state: the view has no commands, so nothing is queued or replayed.
 */
package velbeno.words.mywords.ui.mywords

import moxy.viewstate.MvpViewState

class `MyWordsNewView$$State` : MvpViewState<MyWordsNewView>(), MyWordsNewView

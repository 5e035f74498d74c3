package velbeno.schoollesson.ui.content_main

import moxy.viewstate.MvpViewState

/**
 * Empty because ContentMainView declares no methods. Nothing is buffered or replayed.
 */
open class `ContentMainView$$State` : MvpViewState<ContentMainView>(), ContentMainView

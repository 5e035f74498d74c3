package velbeno.words.profilestudent.ui.multiproduct.talks

import moxy.viewstate.MvpViewState

/**
 * Queues no commands, because TalksInfoView declares no methods.
 */
open class `TalksInfoView$$State` : MvpViewState<TalksInfoView>(), TalksInfoView

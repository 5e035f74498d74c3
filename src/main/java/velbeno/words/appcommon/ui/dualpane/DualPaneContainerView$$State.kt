package velbeno.words.appcommon.ui.dualpane

import moxy.viewstate.MvpViewState

/**
 * The view has no commands, so its state only tracks the attached views.
 */
open class `DualPaneContainerView$$State` : MvpViewState<DualPaneContainerView>(), DualPaneContainerView

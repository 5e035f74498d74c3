package velbeno.words.appcommon.ui.dualpane

import moxy.MvpView

/** The two-pane container takes no commands: its panes show their own screens. */
interface DualPaneContainerView : MvpView

/*
 * A presenter with no logic of its own for the two-pane container.
 */
package velbeno.words.appcommon.ui.dualpane

import velbeno.moxymvp.ui.MvpBasePresenter

class BaseDualPaneContainerPresenter : MvpBasePresenter<DualPaneContainerView>()

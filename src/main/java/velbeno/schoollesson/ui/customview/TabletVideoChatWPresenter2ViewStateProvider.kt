/*
 * Gives Moxy a new TabletVideoChatView$$State on every getViewState call, so each presenter gets
 * its own command queue.
 */
package velbeno.schoollesson.ui.customview

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TabletVideoChatWPresenter2$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TabletVideoChatView$$State`()
    }
}

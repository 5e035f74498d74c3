/*
 * Gives Moxy a fresh TeacherIsBusyView$$State to record TeacherIsBusyPresenter's view commands.
 */
package com.velbeno.talks.ui.teachers.dialog

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TeacherIsBusyPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TeacherIsBusyView$$State`()
    }
}

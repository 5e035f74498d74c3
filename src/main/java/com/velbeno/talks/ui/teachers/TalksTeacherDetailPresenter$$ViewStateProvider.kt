/*
 * Gives Moxy a fresh TalksTeacherDetailView$$State, which records and replays the commands of
 * TalksTeacherDetailPresenter's views.
 */
package com.velbeno.talks.ui.teachers

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TalksTeacherDetailPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TalksTeacherDetailView$$State`()
    }
}

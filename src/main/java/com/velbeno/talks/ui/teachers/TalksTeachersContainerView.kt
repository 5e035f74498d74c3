/*
 * View contract for the teachers container; AddToEndSingle keeps only the latest teacher list and
 * button state, which a reattached view receives.
 */
package com.velbeno.talks.ui.teachers

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

import velbeno.words.core.ui.progress.MoxyErrorCatcher

interface TalksTeachersContainerView : MvpView, MoxyErrorCatcher {

    @AddToEndSingle
    fun setTeachers(teachesIds: List<Int>)

    @AddToEndSingle
    fun refreshTalksButton(isLoading: Boolean)

}

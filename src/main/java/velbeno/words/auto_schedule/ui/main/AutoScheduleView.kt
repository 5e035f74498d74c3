/*
 * Moxy view contract for the auto-schedule screen; the annotations make the state keep only each
 * method's latest call.
 */
package velbeno.words.auto_schedule.ui.main

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import velbeno.words.core.ui.progress.MoxyProgressIndicator

interface AutoScheduleView : MvpView, MoxyProgressIndicator {

    @AddToEndSingle
    fun showContent()

    @AddToEndSingle
    fun updateDescription(content: String)

    @AddToEndSingle
    fun setNearFuture()

    @AddToEndSingle
    fun setDate(dateString: String?)
}

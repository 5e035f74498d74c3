/*
 * The form screen's view contract. Each annotation sets how the view state keeps a command: errors
 * and success are delivered once, while the toolbar setup is replayed after recreation.
 */
package velbeno.words.leadgeneration.ui.firstlesson.adult

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import velbeno.words.core.ui.progress.MoxyProgressIndicator

interface AdultFirstLessonView : MvpView, MoxyProgressIndicator {

    @AddToEndSingle
    fun initToolbar(isAdult: Boolean)

    @OneExecution
    fun showIncorrectPhoneError()

    @OneExecution
    fun showIncorrectEmailError()

    @OneExecution
    fun onRequestSuccess()
}

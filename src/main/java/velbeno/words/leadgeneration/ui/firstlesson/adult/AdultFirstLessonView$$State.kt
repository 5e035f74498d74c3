/*
 * Stands between the presenter and its views. Each view call becomes a command that is kept
 * according to its strategy and replayed to views that attach later. The toolbar setup keeps its
 * latest value, one-time events run once, and progress show and hide share one tag.
 */
package velbeno.words.leadgeneration.ui.firstlesson.adult

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

class `AdultFirstLessonView$$State` : MvpViewState<AdultFirstLessonView>(), AdultFirstLessonView {

    /**
     * The command is stored before the view check, so with no view attached it still waits for
     * replay. afterApply runs only after views received the command, which lets one-shot
     * strategies drop it.
     */
    private fun run(command: ViewCommand<AdultFirstLessonView>) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { command.apply(it) }
        viewCommands.afterApply(command)
    }

    override fun initToolbar(isAdult: Boolean) = run(object : ViewCommand<AdultFirstLessonView>("initToolbar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AdultFirstLessonView) = view.initToolbar(isAdult)
    })

    override fun showIncorrectPhoneError() = run(object : ViewCommand<AdultFirstLessonView>("showIncorrectPhoneError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AdultFirstLessonView) = view.showIncorrectPhoneError()
    })

    override fun showIncorrectEmailError() = run(object : ViewCommand<AdultFirstLessonView>("showIncorrectEmailError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AdultFirstLessonView) = view.showIncorrectEmailError()
    })

    override fun onRequestSuccess() = run(object : ViewCommand<AdultFirstLessonView>("onRequestSuccess", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AdultFirstLessonView) = view.onRequestSuccess()
    })

    /**
     * Both progress commands share the tag ProgressIndicator, which the tag strategy uses to group
     * them.
     */
    override fun showProgress(key: String) = run(object : ViewCommand<AdultFirstLessonView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: AdultFirstLessonView) = view.showProgress(key)
    })

    override fun hideProgress(key: String) = run(object : ViewCommand<AdultFirstLessonView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: AdultFirstLessonView) = view.hideProgress(key)
    })

    /**
     * Error display is one-shot: once applied, it is not replayed to later views.
     */
    override fun showError(message: String, throwable: Exception, relativeView: ShouldBreakHolder) = run(object : ViewCommand<AdultFirstLessonView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AdultFirstLessonView) = view.showError(message, throwable, relativeView)
    })
}

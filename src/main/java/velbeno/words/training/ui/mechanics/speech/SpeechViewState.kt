/*
 * Implements SpeechView as a Moxy view state. Each method wraps its arguments in a ViewCommand,
 * lets viewCommands record it under that command's strategy, and forwards the call to every
 * attached view. Commands recorded while no view is attached are replayed through their apply
 * methods when one attaches, so the presenter can call the view at any time. The nested command
 * classes pair each method with a tag and a strategy. Three commands are one-shot, seven use
 * AddToEndSingleStrategy and six use AddToEndSingleTagStrategy.
 */
package velbeno.words.training.ui.mechanics.speech

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder
import velbeno.words.words_data.data.model.UserWordLocal

class `SpeechView$$State` : MvpViewState<SpeechView>(), SpeechView {
    override fun spellCorrect(local: UserWordLocal) {
        val command = SpellCorrectCommand(local)
        // beforeApply runs before the view check, so the strategy records the command even when no
        // view is attached; that recording is what allows a later replay.
        viewCommands.beforeApply(command)
        // With no view the method stops here, and the command stays queued under its strategy
        // until the next attach.
        if (hasNotView()) return
        views.forEach { view -> view.spellCorrect(local) }
        // afterApply lets the strategy drop the command once it has been delivered; for the
        // one-shot strategy this stops spellCorrect from replaying.
        viewCommands.afterApply(command)
    }
    /**
     * Follows the same record, check, forward and release sequence as spellCorrect, as does every
     * method below; only the command that is built differs.
     */
    override fun spellIncorrect() {
        val command = SpellIncorrectCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.spellIncorrect() }
        viewCommands.afterApply(command)
    }
    override fun spellFailed() {
        val command = SpellFailedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.spellFailed() }
        viewCommands.afterApply(command)
    }
    override fun showSpeechTimeout() {
        val command = ShowSpeechTimeoutCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.showSpeechTimeout() }
        viewCommands.afterApply(command)
    }
    /**
     * The Exception instance is stored in the command, so a queued error is replayed with the same
     * object the presenter passed.
     */
    override fun showOtherError(e: Exception) {
        val command = ShowOtherErrorCommand(e)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.showOtherError(e) }
        viewCommands.afterApply(command)
    }
    override fun closeVoiceTraining() {
        val command = CloseVoiceTrainingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.closeVoiceTraining() }
        viewCommands.afterApply(command)
    }
    override fun showTurnOnVoice() {
        val command = ShowTurnOnVoiceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.showTurnOnVoice() }
        viewCommands.afterApply(command)
    }
    /**
     * The recognition error code is passed to the view unchanged.
     */
    override fun showOtherRecognizeException(i: Int) {
        val command = ShowOtherRecognizeExceptionCommand(i)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.showOtherRecognizeException(i) }
        viewCommands.afterApply(command)
    }
    override fun showDisableTrainingButton() {
        val command = ShowDisableTrainingButtonCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.showDisableTrainingButton() }
        viewCommands.afterApply(command)
    }
    /**
     * showContent and the methods after it are not declared in SpeechView; they come from
     * BaseTrainingMechanicsView.
     */
    override fun showContent(local: UserWordLocal) {
        val command = ShowContentCommand(local)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.showContent(local) }
        viewCommands.afterApply(command)
    }
    override fun showHint(s: String) {
        val command = ShowHintCommand(s)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.showHint(s) }
        viewCommands.afterApply(command)
    }
    override fun showAnswerIsCorrect(s: String?) {
        val command = ShowAnswerIsCorrectCommand(s)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.showAnswerIsCorrect(s) }
        viewCommands.afterApply(command)
    }
    override fun showAnswerIsWrong(s: String?) {
        val command = ShowAnswerIsWrongCommand(s)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.showAnswerIsWrong(s) }
        viewCommands.afterApply(command)
    }
    override fun showProgress(s: String) {
        val command = ShowProgressCommand(s)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.showProgress(s) }
        viewCommands.afterApply(command)
    }
    override fun hideProgress(s: String) {
        val command = HideProgressCommand(s)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.hideProgress(s) }
        viewCommands.afterApply(command)
    }
    /**
     * The ShouldBreakHolder is stored with the error, so a replayed showError receives the same
     * holder.
     */
    override fun showError(s: String, e: Exception, holder: ShouldBreakHolder) {
        val command = ShowErrorCommand(s, e, holder)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { view -> view.showError(s, e, holder) }
        viewCommands.afterApply(command)
    }
    /**
     * One-shot: the error is delivered to a view once and then dropped, so a recreated view does
     * not show it again.
     */
    inner class ShowErrorCommand(val arg0: String,val arg1: Exception,val arg2: ShouldBreakHolder):
        ViewCommand<SpeechView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpeechView) { view.showError(arg0,arg1,arg2) }
    }
    /**
     * Shares the tag ProgressIndicator with ShowProgressCommand, so show and hide reach
     * AddToEndSingleTagStrategy under one key rather than under their method names.
     */
    inner class HideProgressCommand(val arg0: String):
        ViewCommand<SpeechView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: SpeechView) { view.hideProgress(arg0) }
    }
    inner class ShowProgressCommand(val arg0: String):
        ViewCommand<SpeechView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: SpeechView) { view.showProgress(arg0) }
    }
    /**
     * Tagged notifyAnswerIsWrong rather than after its method name; the answer may be null and is
     * passed through as is.
     */
    inner class ShowAnswerIsWrongCommand(val answer: String?):
        ViewCommand<SpeechView>("notifyAnswerIsWrong", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: SpeechView) { view.showAnswerIsWrong(answer) }
    }
    inner class ShowAnswerIsCorrectCommand(val answer: String?):
        ViewCommand<SpeechView>("notifyAnswerIsCorrect", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: SpeechView) { view.showAnswerIsCorrect(answer) }
    }
    /**
     * The hint has its own tag, so it is restored alongside the content rather than replacing it.
     */
    inner class ShowHintCommand(val clueWord: String):
        ViewCommand<SpeechView>("showHint", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: SpeechView) { view.showHint(clueWord) }
    }
    /**
     * Holds the word whose content is shown; its tag, showContent, is separate from the hint's
     * tag.
     */
    inner class ShowContentCommand(val content: UserWordLocal):
        ViewCommand<SpeechView>("showContent", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: SpeechView) { view.showContent(content) }
    }
    /**
     * Under AddToEndSingleStrategy only the latest instance of this command stays queued, so
     * repeated calls are replayed once.
     */
    inner class ShowDisableTrainingButtonCommand():
        ViewCommand<SpeechView>("showDisableTrainingButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SpeechView) { view.showDisableTrainingButton() }
    }
    inner class ShowOtherRecognizeExceptionCommand(val errorCode: Int):
        ViewCommand<SpeechView>("showOtherRecognizeException", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SpeechView) { view.showOtherRecognizeException(errorCode) }
    }
    inner class ShowTurnOnVoiceCommand():
        ViewCommand<SpeechView>("showTurnOnVoice", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SpeechView) { view.showTurnOnVoice() }
    }
    inner class CloseVoiceTrainingCommand():
        ViewCommand<SpeechView>("closeVoiceTraining", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SpeechView) { view.closeVoiceTraining() }
    }
    inner class ShowOtherErrorCommand(val value: Exception):
        ViewCommand<SpeechView>("showOtherError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SpeechView) { view.showOtherError(value) }
    }
    inner class ShowSpeechTimeoutCommand():
        ViewCommand<SpeechView>("showSpeechTimeout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SpeechView) { view.showSpeechTimeout() }
    }
    /**
     * Failure is a one-time event like spellCorrect: once it reaches a view, afterApply removes it
     * from the queue.
     */
    inner class SpellFailedCommand():
        ViewCommand<SpeechView>("spellFailed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpeechView) { view.spellFailed() }
    }
    /**
     * Unlike the correct and failed commands, this one uses AddToEndSingleStrategy, so after
     * several wrong attempts only one spellIncorrect stays queued for a reattached view.
     */
    inner class SpellIncorrectCommand():
        ViewCommand<SpeechView>("spellIncorrect", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SpeechView) { view.spellIncorrect() }
    }
    /**
     * Holds the checked UserWordLocal, so the view receives the word the presenter verified even
     * when delivery waits for an attach.
     */
    inner class SpellCorrectCommand(val userWord: UserWordLocal):
        ViewCommand<SpeechView>("spellCorrect", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SpeechView) { view.spellCorrect(userWord) }
    }
}

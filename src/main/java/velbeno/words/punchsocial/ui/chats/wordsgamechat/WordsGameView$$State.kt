/*
 * Records and forwards each WordsGameView call a presenter makes, following the Moxy view-state
 * pattern. Each override wraps its arguments in an inner ViewCommand and passes it to
 * viewCommands.beforeApply, so the command's strategy can store, replace or drop it in the queue.
 * It then calls the same method on every attached view, and finally calls afterApply. Each inner
 * command holds the arguments, a tag string and a strategy class, and its apply repeats the call
 * on one view. MvpViewState uses apply to replay queued commands to a view that attaches later, so
 * the command queue and the set of attached views are the state that all methods share.
 */
package velbeno.words.punchsocial.ui.chats.wordsgamechat

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

import velbeno.words.core.data.model.Picture
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder
import velbeno.words.messenger.data.models.ChatContact
import velbeno.words.messenger.data.models.Msg
import velbeno.words.messenger.data.models.TextMsgBlock
import velbeno.words.messenger.domain.input.InputHelps
import velbeno.words.messenger.domain.input.InputMode
import velbeno.words.messenger.ui.chatroom.MsgSubscriberArg
import velbeno.words.messenger.ui.commonchat.MsgActionDialogSettings

/**
 * Because this class implements WordsGameView itself, a presenter can treat it as the view and
 * call it whether or not a real view is attached.
 */
class `WordsGameView$$State` :
    MvpViewState<WordsGameView>(),
    WordsGameView {
    override fun clearText() {
        val command = ClearTextCommand()
        // beforeApply runs before the view check, so the strategy queues the command even when no
        // view is attached; that queued copy is what gets replayed once a view attaches.
        viewCommands.beforeApply(command)
        // With no view attached the method returns here and skips afterApply, so a command under
        // OneExecutionStateStrategy stays in the queue until a view receives it.
        if (hasNotView()) return
        views.forEach { it.clearText() }
        // afterApply lets the strategy clean up once the views have run the command;
        // OneExecutionStateStrategy removes the command here, so it is not replayed again.
        viewCommands.afterApply(command)
    }

    override fun showChatInfo(info: String) {
        val command = ShowChatInfoCommand(info)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showChatInfo(info) }
        viewCommands.afterApply(command)
    }

    override fun showOnlineMembers(count: Int) {
        val command = ShowOnlineMembersCommand(count)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showOnlineMembers(count) }
        viewCommands.afterApply(command)
    }

    override fun showJoinView() {
        val command = ShowJoinViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showJoinView() }
        viewCommands.afterApply(command)
    }

    override fun hideJoinView() {
        val command = HideJoinViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideJoinView() }
        viewCommands.afterApply(command)
    }

    override fun hideInputView() {
        val command = HideInputViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideInputView() }
        viewCommands.afterApply(command)
    }

    override fun showHelp(text: String) {
        val command = ShowHelpCommand(text)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showHelp(text) }
        viewCommands.afterApply(command)
    }

    override fun showTyping(contacts: List<ChatContact>) {
        val command = ShowTypingCommand(contacts)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showTyping(contacts) }
        viewCommands.afterApply(command)
    }

    override fun refreshVisibleMsg() {
        val command = RefreshVisibleMsgCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.refreshVisibleMsg() }
        viewCommands.afterApply(command)
    }

    override fun updateMute(mute: Boolean) {
        val command = UpdateMuteCommand(mute)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.updateMute(mute) }
        viewCommands.afterApply(command)
    }

    override fun showWhales(whales: List<Picture>) {
        val command = ShowWhalesCommand(whales)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showWhales(whales) }
        viewCommands.afterApply(command)
    }

    override fun copyText(text: String) {
        val command = CopyTextCommand(text)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.copyText(text) }
        viewCommands.afterApply(command)
    }

    override fun renderInputHelps(params: InputHelps) {
        val command = RenderInputHelpsCommand(params)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.renderInputHelps(params) }
        viewCommands.afterApply(command)
    }

    override fun showMsgActionDialog(
        msg: Msg,
        action: (MsgActionDialogSettings) -> Unit
    ) {
        // The callback lambda is stored in the command next to msg; under SkipStrategy it reaches
        // only views attached right now and is dropped if there are none.
        val command = ShowMsgActionDialogCommand(msg, action)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMsgActionDialog(msg, action) }
        viewCommands.afterApply(command)
    }

    override fun restoreInput(text: String) {
        val command = RestoreInputCommand(text)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.restoreInput(text) }
        viewCommands.afterApply(command)
    }

    override fun renderInput(mode: InputMode) {
        val command = RenderInputCommand(mode)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.renderInput(mode) }
        viewCommands.afterApply(command)
    }

    override fun scrollTo(msg: String) {
        val command = ScrollToCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.scrollTo(msg) }
        viewCommands.afterApply(command)
    }

    override fun showProgress(tag: String) {
        // The tag argument is only passed through to the view; the command's queue tag is the
        // fixed ProgressIndicator, so progress calls with different tag values all share one queue
        // tag.
        val command = ShowProgressCommand(tag)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgress(tag) }
        viewCommands.afterApply(command)
    }

    override fun hideProgress(tag: String) {
        val command = HideProgressCommand(tag)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideProgress(tag) }
        viewCommands.afterApply(command)
    }

    override fun showError(
        message: String,
        error: Exception,
        shouldBreakHolder: ShouldBreakHolder
    ) {
        // The Exception and the ShouldBreakHolder are kept in the command, so an error raised
        // while no view is attached is held until a view attaches and then delivered once.
        val command = ShowErrorCommand(message, error, shouldBreakHolder)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(message, error, shouldBreakHolder) }
        viewCommands.afterApply(command)
    }

    override fun showWaitConnection(connect: Boolean) {
        val command = ShowWaitConnectionCommand(connect)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showWaitConnection(connect) }
        viewCommands.afterApply(command)
    }

    override fun bindMsg(params: MsgSubscriberArg) {
        val command = BindMsgCommand(params)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.bindMsg(params) }
        viewCommands.afterApply(command)
    }

    override fun showMessageActions(params: Pair<Int, TextMsgBlock>) {
        // The pair is forwarded unchanged; like showError it uses OneExecutionStateStrategy, so it
        // waits in the queue if no view is attached and is delivered once.
        val command = ShowMessageActionsCommand(params)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessageActions(params) }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleTagStrategy is this project's own strategy class; it receives the tag bindMsg
     * through the command, and its handling of the queue is not visible here.
     */
    inner class BindMsgCommand(val params: MsgSubscriberArg) :
        ViewCommand<WordsGameView>("bindMsg", AddToEndSingleTagStrategy::class.java) {
        /**
         * apply is what MvpViewState calls to replay a queued command on a view; it repeats the
         * original call with the stored arguments.
         */
        override fun apply(view: WordsGameView) = view.bindMsg(params)
    }

    /**
     * The queue tag here is WaitConnection rather than the method name, so any other command that
     * uses the same tag would share it with this one.
     */
    inner class ShowWaitConnectionCommand(val connect: Boolean) :
        ViewCommand<WordsGameView>("WaitConnection", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: WordsGameView) = view.showWaitConnection(connect)
    }

    /**
     * Under OneExecutionStateStrategy, beforeApply appends the command and afterApply removes it,
     * so each error reaches the views once and is not shown again when a view re-attaches.
     */
    inner class ShowErrorCommand(
        val message: String,
        val error: Exception,
        val shouldBreakHolder: ShouldBreakHolder
    ) : ViewCommand<WordsGameView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WordsGameView) =
            view.showError(message, error, shouldBreakHolder)
    }

    /**
     * HideProgressCommand and ShowProgressCommand both pass the tag ProgressIndicator, so the
     * strategy sees a show and a later hide as commands with the same tag.
     */
    inner class HideProgressCommand(private val tag: String) :
        ViewCommand<WordsGameView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: WordsGameView) = view.hideProgress(tag)
    }

    inner class ShowProgressCommand(private val tag: String) :
        ViewCommand<WordsGameView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: WordsGameView) = view.showProgress(tag)
    }

    /**
     * SkipStrategy leaves the queue untouched in beforeApply, so a scroll reaches only views
     * attached at call time and is never replayed to a view that attaches later.
     */
    inner class ScrollToCommand(val msg: String) :
        ViewCommand<WordsGameView>("scrollTo", SkipStrategy::class.java) {
        override fun apply(view: WordsGameView) = view.scrollTo(msg)
    }

    /**
     * Also SkipStrategy: an input mode set while no view is attached is lost rather than restored
     * when a view attaches.
     */
    inner class RenderInputCommand(val mode: InputMode) :
        ViewCommand<WordsGameView>("renderInput", SkipStrategy::class.java) {
        override fun apply(view: WordsGameView) = view.renderInput(mode)
    }

    /**
     * Under SkipStrategy the restored text is applied only to views attached at the moment of the
     * call.
     */
    inner class RestoreInputCommand(val text: String) :
        ViewCommand<WordsGameView>("restoreInput", SkipStrategy::class.java) {
        override fun apply(view: WordsGameView) = view.restoreInput(text)
    }

    /**
     * Holding a lambda means the command keeps a reference to whatever the callback captures for
     * as long as the command exists.
     */
    inner class ShowMsgActionDialogCommand(
        val msg: Msg,
        val action: (MsgActionDialogSettings) -> Unit
    ) : ViewCommand<WordsGameView>("showMsgActionDialog", SkipStrategy::class.java) {
        override fun apply(view: WordsGameView) = view.showMsgActionDialog(msg, action)
    }

    /**
     * The tag matches the method name, so the strategy receives renderInputHelps as the tag for
     * every InputHelps update.
     */
    inner class RenderInputHelpsCommand(val params: InputHelps) :
        ViewCommand<WordsGameView>("renderInputHelps", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: WordsGameView) = view.renderInputHelps(params)
    }

    /**
     * Under SkipStrategy a copy request is never queued, so a view attached afterwards does not
     * repeat it.
     */
    inner class CopyTextCommand(val text: String) :
        ViewCommand<WordsGameView>("copyText", SkipStrategy::class.java) {
        override fun apply(view: WordsGameView) = view.copyText(text)
    }

    /**
     * The whales list is stored by reference; changes made to that list after the call would be
     * seen when the command is replayed.
     */
    inner class ShowWhalesCommand(val whales: List<Picture>) :
        ViewCommand<WordsGameView>("showWhales", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: WordsGameView) = view.showWhales(whales)
    }

    inner class UpdateMuteCommand(val mute: Boolean) :
        ViewCommand<WordsGameView>("updateMute", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: WordsGameView) = view.updateMute(mute)
    }

    /**
     * This command carries no arguments, so each call creates a new instance that differs from
     * earlier ones only by identity and shares the refreshVisibleMsg tag.
     */
    inner class RefreshVisibleMsgCommand :
        ViewCommand<WordsGameView>("refreshVisibleMsg", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: WordsGameView) = view.refreshVisibleMsg()
    }

    /**
     * The contacts list is kept as passed, and an empty list is forwarded unchanged for the view
     * to handle.
     */
    inner class ShowTypingCommand(val contacts: List<ChatContact>) :
        ViewCommand<WordsGameView>("showTyping", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: WordsGameView) = view.showTyping(contacts)
    }

    inner class ShowHelpCommand(val text: String) :
        ViewCommand<WordsGameView>("showHelp", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: WordsGameView) = view.showHelp(text)
    }

    inner class HideInputViewCommand :
        ViewCommand<WordsGameView>("JoinView", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: WordsGameView) = view.hideInputView()
    }

    /**
     * HideJoinViewCommand and ShowJoinViewCommand share the tag JoinView, so the strategy receives
     * the same tag for showing and hiding that view.
     */
    inner class HideJoinViewCommand :
        ViewCommand<WordsGameView>("JoinView", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: WordsGameView) = view.hideJoinView()
    }

    inner class ShowJoinViewCommand :
        ViewCommand<WordsGameView>("JoinView", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: WordsGameView) = view.showJoinView()
    }

    /**
     * The count is forwarded unchecked; zero or negative values reach the view exactly as given.
     */
    inner class ShowOnlineMembersCommand(val count: Int) :
        ViewCommand<WordsGameView>("showOnlineMembers", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: WordsGameView) = view.showOnlineMembers(count)
    }

    inner class ShowChatInfoCommand(val info: String) :
        ViewCommand<WordsGameView>("showChatInfo", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: WordsGameView) = view.showChatInfo(info)
    }

    /**
     * Tag and strategy match the StateStrategyType annotation on WordsGameView.clearText.
     */
    inner class ClearTextCommand :
        ViewCommand<WordsGameView>("clearText", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: WordsGameView) = view.clearText()
    }

    /**
     * The Int and the TextMsgBlock are forwarded as one Pair, and the command uses
     * OneExecutionStateStrategy so it is delivered once.
     */
    inner class ShowMessageActionsCommand(val params: Pair<Int, TextMsgBlock>) :
        ViewCommand<WordsGameView>("showMessageActions", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WordsGameView) = view.showMessageActions(params)
    }
}

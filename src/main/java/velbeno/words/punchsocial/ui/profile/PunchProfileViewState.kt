/*
 * Implements the profile view's methods by wrapping each call in a command object, recording it in
 * the view-command queue and forwarding it to every attached view. Each method keeps the same
 * order: build the command, let the queue apply its strategy with beforeApply, stop early if no
 * view is attached, call each view, then call afterApply. Each inner command class keeps its
 * arguments so the queue can replay them on a view that attaches later. The command's tag and
 * strategy class decide which earlier commands it replaces, or whether it is kept at all.
 */
package velbeno.words.punchsocial.ui.profile

import android.text.SpannableStringBuilder

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder
import velbeno.words.messenger.data.models.ChatContact

class `PunchProfileView$$State` : MvpViewState<PunchProfileView>(), PunchProfileView {

    /**
     * beforeApply must run before the no-view check, so the command is stored even when no view is
     * attached and is replayed when one attaches.
     */
    override fun bind(info: List<Any>) {
            val command =  BindCommand(info)
            viewCommands.beforeApply(command)
            // With no view attached the call ends here: no view receives anything now and
            // afterApply is skipped, so cleanup such as dropping a one-execution command waits
            // until replay.
            if (hasNotView()) return

                for (view in views) {
                    view.bind(info)
                }

            viewCommands.afterApply(command)
    }

    /**
     * The "bind" tag and strategy mirror the annotation on PunchProfileView.bind; changing one
     * without the other makes queue handling differ from the declared strategy.
     */
    inner class BindCommand(val list: List<Any>) :
            ViewCommand<PunchProfileView>("bind", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: PunchProfileView) {
                view.bind(list)
        }
    }

    override fun showOnline(online: Boolean) {
            val command =  ShowOnlineCommand(online)
            viewCommands.beforeApply(command)
            if (hasNotView()) return

                for (view in views) {
                    view.showOnline(online)
                }

            viewCommands.afterApply(command)
    }

    /**
     * The "online" tag matches showOnline's annotation in PunchProfileView.
     */
    inner class ShowOnlineCommand(val online: Boolean) :
            ViewCommand<PunchProfileView>("online", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: PunchProfileView) {
                view.showOnline(online)
        }
    }

    /**
     * The three showMessage overloads share the "showMessage" tag but use separate command
     * classes. One-execution commands are dropped once they reach a view, so a message is not
     * shown again when the view re-attaches.
     */
    override fun showMessage(spannable: SpannableStringBuilder) {
            val command =  ShowMessageCommand(spannable)
            viewCommands.beforeApply(command)
            if (hasNotView()) return

                for (view in views) {
                    view.showMessage(spannable)
                }

            viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val spannable: SpannableStringBuilder) :
            ViewCommand<PunchProfileView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PunchProfileView) {
                view.showMessage(spannable)
        }
    }

    override fun showMessage(message: String) {
            val command =  ShowMessage1Command(message)
            viewCommands.beforeApply(command)
            if (hasNotView()) return

                for (view in views) {
                    view.showMessage(message)
                }

            viewCommands.afterApply(command)
    }

    inner class ShowMessage1Command(val message: String) :
            ViewCommand<PunchProfileView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PunchProfileView) {
                view.showMessage(message)
        }
    }

    override fun showMessage(messageId: Int) {
            val command =  ShowMessage2Command(messageId)
            viewCommands.beforeApply(command)
            if (hasNotView()) return

                for (view in views) {
                    view.showMessage(messageId)
                }

            viewCommands.afterApply(command)
    }

    inner class ShowMessage2Command(val messageId: Int) :
            ViewCommand<PunchProfileView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PunchProfileView) {
                view.showMessage(messageId)
        }
    }

    override fun showProgress(tag: String) {
            val command =  ShowProgressCommand(tag)
            viewCommands.beforeApply(command)
            if (hasNotView()) return

                for (view in views) {
                    view.showProgress(tag)
                }

            viewCommands.afterApply(command)
    }

    /**
     * Show and hide share the "ProgressIndicator" command tag, while the loader tag, such as
     * INTEREST_PROGRESS, travels as the argument. How paired show and hide commands replace each
     * other therefore rests on AddToEndSingleTagStrategy.
     */
    inner class ShowProgressCommand(private val tag: String) :
            ViewCommand<PunchProfileView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: PunchProfileView) {
                view.showProgress(tag)
        }
    }

    override fun hideProgress(tag: String) {
            val command =  HideProgressCommand(tag)
            viewCommands.beforeApply(command)
            if (hasNotView()) return

                for (view in views) {
                    view.hideProgress(tag)
                }

            viewCommands.afterApply(command)
    }

    inner class HideProgressCommand(private val tag: String) :
            ViewCommand<PunchProfileView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: PunchProfileView) {
                view.hideProgress(tag)
        }
    }

    override fun showError(tag: String, error: Exception, holder: ShouldBreakHolder) {
            val command =  ShowErrorCommand(tag, error, holder)
            viewCommands.beforeApply(command)
            if (hasNotView()) return

                for (view in views) {
                    view.showError(tag, error, holder)
                }

            viewCommands.afterApply(command)
    }

    /**
     * Errors use one-execution, so a failure reaches views once and is not replayed; the holder is
     * passed through untouched.
     */
    inner class ShowErrorCommand(private val tag: String, val error: Exception, val holder: ShouldBreakHolder) :
            ViewCommand<PunchProfileView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PunchProfileView) {
                view.showError(tag, error, holder)
        }
    }

    override fun bindUserInfo(user: ChatContact) {
            val command =  BindUserInfoCommand(user)
            viewCommands.beforeApply(command)
            if (hasNotView()) return

                for (view in views) {
                    view.bindUserInfo(user)
                }

            viewCommands.afterApply(command)
    }

    inner class BindUserInfoCommand(val item: ChatContact) :
            ViewCommand<PunchProfileView>("bindUserInfo", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: PunchProfileView) {
                view.bindUserInfo(item)
        }
    }


}

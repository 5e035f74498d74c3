/*
 * Moxy view state for PunchMeProfileView. Each view method wraps its arguments in a ViewCommand,
 * lets the command queue record it by the command's strategy, then forwards the call to every
 * attached view. The queue is updated before the check for attached views, so calls made while no
 * view is attached are still kept and replayed when a view attaches. The inner command classes
 * only store arguments and repeat the call in apply.
 */
package velbeno.words.punchsocial.ui.meprofile

import android.text.SpannableStringBuilder
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder
import velbeno.words.messenger.data.models.ChatContact

open class `PunchMeProfileView$$State` : MvpViewState<PunchMeProfileView>(), PunchMeProfileView {
    /**
     * beforeApply and afterApply bracket delivery so the strategy can adjust the queue before and
     * after the views get the call. Every override below follows this same order.
     */
    override fun updateImageOnly(url: String) {
        UpdateImageOnlyCommand(url).apply {
            viewCommands.beforeApply(this)
            // With no view attached the method returns right after queuing, so afterApply runs
            // only once a view has received the call. For one-execution commands this keeps an
            // undelivered message queued until a view attaches.
            if (hasNotView()) return
            views.forEach { it.updateImageOnly(url) }
            viewCommands.afterApply(this)
        }
    }

    override fun showMessage(builder: SpannableStringBuilder) {
        ShowMessageCommand(builder).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showMessage(builder) }
            viewCommands.afterApply(this)
        }
    }

    override fun showMessage(message: String) {
        ShowMessage1Command(message).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showMessage(message) }
            viewCommands.afterApply(this)
        }
    }

    override fun showMessage(resId: Int) {
        ShowMessage2Command(resId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showMessage(resId) }
            viewCommands.afterApply(this)
        }
    }

    override fun showProgress(tag: String) {
        ShowProgressCommand(tag).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showProgress(tag) }
            viewCommands.afterApply(this)
        }
    }

    override fun hideProgress(tag: String) {
        HideProgressCommand(tag).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.hideProgress(tag) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The nullable message, exception and holder are passed to the views unchanged, with no
     * defaults filled in.
     */
    override fun showError(message: String?, exception: Exception?, holder: ShouldBreakHolder?) {
        ShowErrorCommand(message, exception, holder).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showError(message, exception, holder) }
            viewCommands.afterApply(this)
        }
    }

    override fun bindUserInfo(item: ChatContact) {
        BindUserInfoCommand(item).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.bindUserInfo(item) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Profile binding is tagged with its method name and uses the same strategy as
     * updateImageOnly.
     */
    inner class BindUserInfoCommand(val item: ChatContact) : ViewCommand<PunchMeProfileView>("bindUserInfo", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: PunchMeProfileView) {
            view.bindUserInfo(item)
        }
    }

    /**
     * OneExecutionStateStrategy makes errors and messages one-off: once delivered, they are not
     * replayed to a view that attaches later, such as after rotation.
     */
    inner class ShowErrorCommand(val message: String?, val exception: Exception?, val holder: ShouldBreakHolder?) : ViewCommand<PunchMeProfileView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PunchMeProfileView) {
            view.showError(message, exception, holder)
        }
    }

    /**
     * Show and hide share the command tag "ProgressIndicator" instead of their method names. The
     * caller's tag argument is a separate private field passed only to the view.
     */
    inner class HideProgressCommand(private val tag: String) : ViewCommand<PunchMeProfileView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: PunchMeProfileView) {
            view.hideProgress(tag)
        }
    }

    inner class ShowProgressCommand(private val tag: String) : ViewCommand<PunchMeProfileView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: PunchMeProfileView) {
            view.showProgress(tag)
        }
    }

    /**
     * The three showMessage overloads are told apart by class number, but all carry the command
     * tag "showMessage".
     */
    inner class ShowMessage2Command(val resId: Int) : ViewCommand<PunchMeProfileView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PunchMeProfileView) {
            view.showMessage(resId)
        }
    }

    inner class ShowMessage1Command(val message: String) : ViewCommand<PunchMeProfileView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PunchMeProfileView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessageCommand(val builder: SpannableStringBuilder) : ViewCommand<PunchMeProfileView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PunchMeProfileView) {
            view.showMessage(builder)
        }
    }

    inner class UpdateImageOnlyCommand(val url: String) : ViewCommand<PunchMeProfileView>("updateImageOnly", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: PunchMeProfileView) {
            view.updateImageOnly(url)
        }
    }
}

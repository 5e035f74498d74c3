/*
 * Stands between the presenter and any attached ReferralShareView. Each method wraps its arguments
 * in a command, lets the command queue record it, then forwards the call to every attached view.
 * AddToEndSingle commands are kept one per tag, and each new one replaces the old one at the end
 * of the queue. A view that attaches later therefore receives the latest button list, contact
 * list, permission state and refcode visibility. The copy-success command is not kept. The
 * provider in this package returns this class when Moxy looks up the view state by the presenter
 * class name.
 */
package velbeno.words.referral_share.ui.referralshare

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

import velbeno.words.referral_share.data.models.ShareContactItem
import velbeno.words.referral_share.data.models.SocialLink

class ReferralShareViewState : MvpViewState<ReferralShareView>(), ReferralShareView {
    override fun showCopySuccess() {
        val command = ShowCopySuccessCommand()
        // With SkipStrategy, beforeApply stores nothing, so a copy confirmation sent while no view
        // is attached is simply dropped.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showCopySuccess()
        }

        // Reached only when at least one view got the call directly.
        viewCommands.afterApply(command)
    }

    override fun showRefcode(refcode: String) {
        val command = ShowRefcodeCommand(refcode)
        // Recorded before the no-view check, so a refcode shown while detached is still delivered
        // on the next attach.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showRefcode(refcode)
        }

        viewCommands.afterApply(command)
    }

    override fun changeStatePermissionRequestView(show: Boolean, isPermanent: Boolean) {
        val command = ChangeStatePermissionRequestViewCommand(show, isPermanent)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.changeStatePermissionRequestView(show, isPermanent)
        }

        viewCommands.afterApply(command)
    }

    override fun bindContacts(list: List<ShareContactItem>) {
        val command = BindContactsCommand(list)
        // The whole list is held in the command, so replay hands a newly attached view the same
        // list instance again.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.bindContacts(list)
        }

        viewCommands.afterApply(command)
    }

    override fun bindAvailableButtonTypes(list: List<SocialLink>) {
        val command = BindAvailableButtonTypesCommand(list)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.bindAvailableButtonTypes(list)
        }

        viewCommands.afterApply(command)

    }

    override fun hideRefcode() {
        val command = HideRefcodeCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideRefcode()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Its tag differs from showRefcode, so both may sit in the queue, and order decides the
     * result: show then hide leaves hide last, and a replaying view ends with the code hidden.
     */
    inner class HideRefcodeCommand : ViewCommand<ReferralShareView>("hideRefcode", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReferralShareView) {
            view.hideRefcode()
        }
    }

    inner class BindAvailableButtonTypesCommand(
        val list: List<SocialLink>
    ) : ViewCommand<ReferralShareView>("bindAvailableButtonTypes", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReferralShareView) {
            view.bindAvailableButtonTypes(list)
        }
    }

    inner class BindContactsCommand(
        val list: List<ShareContactItem>
    ) : ViewCommand<ReferralShareView>("bindContacts", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReferralShareView) {
            view.bindContacts(list)
        }
    }

    /**
     * Both flags travel in one command, so replay restores the permission view's visibility and
     * permanence together.
     */
    inner class ChangeStatePermissionRequestViewCommand(
        val show: Boolean,
        val isPermanent: Boolean
    ) : ViewCommand<ReferralShareView>("changeStatePermissionRequestView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReferralShareView) {
            view.changeStatePermissionRequestView(show, isPermanent)
        }
    }

    inner class ShowRefcodeCommand(
        val refcode: String
    ) : ViewCommand<ReferralShareView>("showRefcode", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReferralShareView) {
            view.showRefcode(refcode)
        }
    }

    /**
     * Takes no arguments, and SkipStrategy keeps no copy in the queue.
     */
    inner class ShowCopySuccessCommand
        : ViewCommand<ReferralShareView>("showCopySuccess", SkipStrategy::class.java) {
        override fun apply(view: ReferralShareView) {
            view.showCopySuccess()
        }
    }
}

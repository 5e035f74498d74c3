/*
 * Records every ProductDescriptionView call as a command so the presenter can call the view
 * whether or not one is attached. Each method builds a command and hands it to
 * viewCommands.beforeApply so the command's strategy can update the queue. It returns if no view
 * is attached; otherwise it forwards the call to every attached view and then calls afterApply.
 * Commands left in the queue are replayed through their apply methods when a view attaches.
 */
package velbeno.words.leadgeneration.ui.products

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder
import velbeno.words.leadgeneration.data.model.ui.ProposalHeader

class `ProductDescriptionView$$State` : MvpViewState<ProductDescriptionView>(), ProductDescriptionView {

    override fun bindHeader(headerData: ProposalHeader) {
        val command = BindHeaderCommand(headerData)
        // beforeApply runs before the hasNotView check so that a call made while no view is
        // attached is still queued and replayed later; moving it below the return would drop such
        // calls.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.bindHeader(headerData) }

        viewCommands.afterApply(command)
    }

    override fun content(items: List<Any>) {
        val command = ContentCommand(items)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.content(items) }

        viewCommands.afterApply(command)
    }

    override fun showCorporateInfo(show: Boolean) {
        val command = ShowCorporateInfoCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showCorporateInfo(show) }

        viewCommands.afterApply(command)
    }

    override fun buttonTitle(title: Int) {
        val command = ButtonTitleCommand(title)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.buttonTitle(title) }

        viewCommands.afterApply(command)
    }

    override fun showProgress(tag: String) {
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

    override fun showError(tag: String, error: Exception, holder: ShouldBreakHolder) {
        val command = ShowErrorCommand(tag, error, holder)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(tag, error, holder) }

        viewCommands.afterApply(command)
    }



    /**
     * AddToEndSingleStrategy keeps only the newest command of this class in the queue, so after
     * several bindHeader calls a reattached view receives just the last header.
     */
    inner class BindHeaderCommand(val headerData: ProposalHeader) : ViewCommand<ProductDescriptionView>("bindHeader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductDescriptionView) {
            view.bindHeader(headerData)
        }
    }

    /**
     * Same strategy: a reattached view gets only the latest list, not every earlier one.
     */
    inner class ContentCommand(val items: List<Any>) : ViewCommand<ProductDescriptionView>("content", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductDescriptionView) {
            view.content(items)
        }
    }

    inner class ShowCorporateInfoCommand(val show: Boolean) : ViewCommand<ProductDescriptionView>("showCorporateInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductDescriptionView) {
            view.showCorporateInfo(show)
        }
    }

    inner class ButtonTitleCommand(val title: Int) : ViewCommand<ProductDescriptionView>("buttonTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductDescriptionView) {
            view.buttonTitle(title)
        }
    }

    /**
     * ShowProgressCommand and HideProgressCommand share the command tag "ProgressIndicator" and
     * AddToEndSingleTagStrategy, while the caller's own tag travels in key and is passed back to
     * the view on replay.
     */
    inner class ShowProgressCommand(val key: String) : ViewCommand<ProductDescriptionView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ProductDescriptionView) {
            view.showProgress(key)
        }
    }

    inner class HideProgressCommand(val key: String) : ViewCommand<ProductDescriptionView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ProductDescriptionView) {
            view.hideProgress(key)
        }
    }

    /**
     * OneExecutionStateStrategy removes the command once it has run on a view, so an error is
     * shown once and not replayed on the next attach; if no view is attached it waits in the queue
     * until one attaches.
     */
    inner class ShowErrorCommand(val key: String, val error: Exception, val holder: ShouldBreakHolder) : ViewCommand<ProductDescriptionView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDescriptionView) {
            view.showError(key, error, holder)
        }
    }
}

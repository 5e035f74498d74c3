/*
 * Sits between CatalogNewPresenter and its attached CatalogNewView instances. Each call is wrapped
 * in a command, stored in viewCommands according to that command's strategy, and then forwarded to
 * every attached view. A view that attaches later is replayed whatever commands the strategies
 * kept. The sequence beforeApply, then the no-view return, then afterApply is the same in every
 * method, so a new method must keep that order.
 */
package velbeno.words.mywords.ui.catalog

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

class `CatalogNewView$$State` : MvpViewState<CatalogNewView>(), CatalogNewView {

    override fun bindValues(values: List<Any>) {
        val command = BindValuesCommand(values)
        // Stored before the no-view check, so a call made while no view is attached can still be
        // replayed when one attaches, if the strategy keeps it.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.bindValues(values)
        }
        // Called only after the views got the call, so a strategy can drop a command once it has
        // been shown.
        viewCommands.afterApply(command)
    }

    /**
     * Under SkipStrategy nothing is stored, so a page request made while no view is attached is
     * lost and never replayed.
     */
    override fun downloadWords() {
        val command = DownloadWordsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.downloadWords()
        }
        viewCommands.afterApply(command)
    }

    override fun showProgress(key: String) {
        val command = ShowProgressCommand(key)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showProgress(key)
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgress(key: String) {
        val command = HideProgressCommand(key)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.hideProgress(key)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(tag: String, error: Exception, holder: ShouldBreakHolder) {
        val command = ShowErrorCommand(tag, error, holder)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showError(tag, error, holder)
        }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the latest bindValues, so a reattached view gets the
     * current rows once and no stale lists.
     */
    inner class BindValuesCommand(val values: List<Any>) :
        ViewCommand<CatalogNewView>("bindValues", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CatalogNewView) {
            view.bindValues(values)
        }
    }

    inner class DownloadWordsCommand :
        ViewCommand<CatalogNewView>("downloadWords", SkipStrategy::class.java) {
        override fun apply(view: CatalogNewView) {
            view.downloadWords()
        }
    }

    /**
     * Show and hide share the tag "ProgressIndicator", while every other command here is tagged
     * with its method name.
     */
    inner class ShowProgressCommand(val key: String) :
        ViewCommand<CatalogNewView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: CatalogNewView) {
            view.showProgress(key)
        }
    }

    inner class HideProgressCommand(val key: String) :
        ViewCommand<CatalogNewView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: CatalogNewView) {
            view.hideProgress(key)
        }
    }

    /**
     * OneExecutionStateStrategy lets an error reach the views once; it is not replayed after the
     * view reattaches.
     */
    inner class ShowErrorCommand(val errorTag: String, val error: Exception, val holder: ShouldBreakHolder) :
        ViewCommand<CatalogNewView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CatalogNewView) {
            view.showError(errorTag, error, holder)
        }
    }
}

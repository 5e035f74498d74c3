/*
 * Records each loading-view call as a Moxy command so views that attach later can be brought up to
 * date, then forwards the call to every attached view. Each method builds its command and hands it
 * to viewCommands.beforeApply before touching any view, so the command's strategy sees it even
 * when no view is attached. It calls afterApply only after the views have run the call. The
 * strategy class named in each command decides whether it is kept for replay, and the interface
 * annotations pick the same strategies.
 */
package velbeno.words.selfstudy.ui.loading

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

class `ContentLoadingView$$State` : MvpViewState<ContentLoadingView>(), ContentLoadingView {

    override fun setCourseLevelSwitcherVisibility(isVisible: Boolean) {
        val cmd = SetCourseLevelSwitcherVisibilityCommand(isVisible)
        viewCommands.beforeApply(cmd)

        // With no view attached it returns before afterApply, so the command stays however
        // beforeApply left it and nothing is shown now.
        if (hasNotView()) return

        views.forEach {
            it.setCourseLevelSwitcherVisibility(isVisible)
        }

        viewCommands.afterApply(cmd)
    }

    override fun setShimmerActivated(isActivated: Boolean) {
        val cmd = SetShimmerActivatedCommand(isActivated)
        viewCommands.beforeApply(cmd)

        if (hasNotView()) return

        views.forEach {
            it.setShimmerActivated(isActivated)
        }

        viewCommands.afterApply(cmd)
    }

    override fun showProgress(tag: String) {
        val cmd = ShowProgressCommand(tag)
        viewCommands.beforeApply(cmd)

        if (hasNotView()) return

        views.forEach {
            it.showProgress(tag)
        }

        viewCommands.afterApply(cmd)
    }

    override fun hideProgress(tag: String) {
        val cmd = HideProgressCommand(tag)
        viewCommands.beforeApply(cmd)

        if (hasNotView()) return

        views.forEach {
            it.hideProgress(tag)
        }

        viewCommands.afterApply(cmd)
    }

    override fun showError(message: String, e: Exception, holder: ShouldBreakHolder) {
        val cmd = ShowErrorCommand(message, e, holder)
        viewCommands.beforeApply(cmd)

        if (hasNotView()) return

        views.forEach {
            it.showError(message, e, holder)
        }

        viewCommands.afterApply(cmd)
    }

    /**
     * OneExecutionStateStrategy keeps the error until one view has shown it and then removes it,
     * so a view that reattaches later does not get the same error again.
     */
    inner class ShowErrorCommand(
            val message: String,
            val e: Exception,
            val holder: ShouldBreakHolder) : ViewCommand<ContentLoadingView>(
            "showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContentLoadingView) {
            view.showError(message, e, holder)
        }
    }

    /**
     * Show and hide both use the command tag "ProgressIndicator", so the strategy groups them
     * together. The method's own tag argument is a separate value and is only passed on to the
     * view.
     */
    inner class HideProgressCommand(private val tag: String) : ViewCommand<ContentLoadingView>(
            "ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ContentLoadingView) {
            view.hideProgress(tag)
        }
    }

    inner class ShowProgressCommand(private val tag: String) : ViewCommand<ContentLoadingView>(
            "ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ContentLoadingView) {
            view.showProgress(tag)
        }
    }

    /**
     * SkipStrategy stores nothing, so a shimmer change made while no view is attached is lost and
     * is not replayed later.
     */
    inner class SetShimmerActivatedCommand(val isActivated: Boolean) : ViewCommand<ContentLoadingView>(
            "setShimmerActivated", SkipStrategy::class.java) {
        override fun apply(view: ContentLoadingView) {
            view.setShimmerActivated(isActivated)
        }
    }

    /**
     * As with the shimmer, the switcher visibility is not stored, so a view attached afterwards
     * keeps its layout default until the presenter calls this again.
     */
    inner class SetCourseLevelSwitcherVisibilityCommand(
            val isVisible: Boolean) : ViewCommand<ContentLoadingView>(
            "setCourseLevelSwitcherVisibility", SkipStrategy::class.java) {

        override fun apply(view: ContentLoadingView) {
            view.setCourseLevelSwitcherVisibility(isVisible)
        }
    }
}

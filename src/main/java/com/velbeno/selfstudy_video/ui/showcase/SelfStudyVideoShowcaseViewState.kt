/*
 * Moxy view state for the showcase screen, which turns each view call into a ViewCommand. Each
 * call builds a command and hands it to viewCommands.beforeApply, where its strategy updates the
 * stored queue. If views are attached, the call is forwarded to each of them and then passed to
 * afterApply. If no view is attached, the method returns early, so the queued command is replayed
 * to a view that attaches later. Commands with the same tag and strategy replace or clear each
 * other in that queue.
 */
package com.velbeno.selfstudy_video.ui.showcase

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

class `SelfStudyVideoShowcaseView$$State` : MvpViewState<SelfStudyVideoShowcaseView>(),
    SelfStudyVideoShowcaseView {

    override fun render(categories: List<Any>) {
        val command = RenderCommand(categories)
        viewCommands.beforeApply(command)
        // When no view is attached, afterApply is skipped and the command stays queued until a
        // view attaches.
        if (hasNotView()) return
        views.forEach {
            it.render(categories)
        }
        viewCommands.afterApply(command)
    }

    inner class RenderCommand(val categories: List<Any>) :
        ViewCommand<SelfStudyVideoShowcaseView>(
            "content",
            moxy.viewstate.strategy.AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: SelfStudyVideoShowcaseView) {
            view.render(categories)
        }

    }

    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showError(throwable)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val throwable: Throwable) :
        ViewCommand<SelfStudyVideoShowcaseView>(
            "content",
            moxy.viewstate.strategy.AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: SelfStudyVideoShowcaseView) {
            view.showError(throwable)
        }

    }

    override fun showProgress(tag: String) {
        val command = ShowProgressCommand(tag)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showProgress(tag)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Progress commands carry the "ProgressIndicator" tag and use the core
     * AddToEndSingleTagStrategy imported above, not Moxy's fully qualified one used for content.
     */
    inner class ShowProgressCommand(private val tag: String) :
        ViewCommand<SelfStudyVideoShowcaseView>(
            "ProgressIndicator",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: SelfStudyVideoShowcaseView) {
            view.showProgress(tag)
        }
    }


    override fun hideProgress(tag: String) {
        val command = HideProgressCommand(tag)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.hideProgress(tag)
        }
        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand(private val tag: String) :
        ViewCommand<SelfStudyVideoShowcaseView>(
            "ProgressIndicator",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: SelfStudyVideoShowcaseView) {
            view.hideProgress(tag)
        }
    }

    /**
     * This is the MoxyProgressIndicator overload of showError, separate from the content-tagged
     * showError(Throwable).
     */
    override fun showError(tag: String, e: Exception, holder: ShouldBreakHolder) {
        val command = ShowError1Command(tag, e, holder)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showError(tag, e, holder)
        }
        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy drops this command once it has been applied, so the error reaches
     * attached views a single time and is not replayed after recreation.
     */
    inner class ShowError1Command(
        private val tag: String,
        val exception: Exception,
        val holder: ShouldBreakHolder
    ) :
        ViewCommand<SelfStudyVideoShowcaseView>(
            "showError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: SelfStudyVideoShowcaseView) {
            view.showError(tag, exception, holder)
        }

    }

}

/*
 * Moxy view state for the category screen: each view method wraps its arguments in a command,
 * gives it to the command queue, and then forwards the call to every attached view. The queue uses
 * each command's strategy to decide what is kept, so a view that attaches later receives the
 * stored commands in order. Commands tagged "content" replace one another, and the two progress
 * commands share the "ProgressIndicator" tag.
 */
package com.velbeno.selfstudy_video.ui.category

import com.velbeno.selfstudy_video.ui.adapter.VideoCategoryUI
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

class `SelfStudyVideoCategoryView$$State` : MvpViewState<SelfStudyVideoCategoryView>(), SelfStudyVideoCategoryView {
    override fun bindCategory(categoryUI: VideoCategoryUI) {
        val command: ViewCommand<SelfStudyVideoCategoryView>
        command = BindCategoryCommand(categoryUI)
        // beforeApply runs before the view check, so the command is recorded under its strategy
        // even when no view is attached, and it is replayed on attach.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v: SelfStudyVideoCategoryView in views) {
            v.bindCategory(categoryUI)
        }
        // afterApply lets the strategy keep or drop the command once it has been delivered.
        viewCommands.afterApply(command)
    }

    override fun render(items: List<Any>) {
        val command: ViewCommand<SelfStudyVideoCategoryView>
        command = RenderCommand(items)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v: SelfStudyVideoCategoryView in views) {
            v.render(items)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(throwable: Throwable) {
        val command: ViewCommand<SelfStudyVideoCategoryView>
        command = ShowErrorCommand(throwable)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v: SelfStudyVideoCategoryView in views) {
            v.showError(throwable)
        }
        viewCommands.afterApply(command)
    }

    override fun showProgress(tag: String) {
        val command: ViewCommand<SelfStudyVideoCategoryView>
        command = ShowProgressCommand(tag)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v: SelfStudyVideoCategoryView in views) {
            v.showProgress(tag)
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgress(tag: String) {
        val command: ViewCommand<SelfStudyVideoCategoryView>
        command = HideProgressCommand(tag)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v: SelfStudyVideoCategoryView in views) {
            v.hideProgress(tag)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This overload comes from MoxyProgressIndicator, and its command uses
     * OneExecutionStateStrategy, so the queue removes it after it has been applied once and a
     * later attach does not see it again.
     */
    override fun showError(tag: String, exception: Exception, holder: ShouldBreakHolder) {
        val command: ViewCommand<SelfStudyVideoCategoryView>
        command = ShowError1Command(tag, exception, holder)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v: SelfStudyVideoCategoryView in views) {
            v.showError(tag, exception, holder)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Uses the name "bindCategory" with AddToEndSingleStrategy, so a newer bind command replaces
     * any queued one and a reattached view gets only the latest category.
     */
    inner class BindCategoryCommand(categoryUI: VideoCategoryUI) :
        ViewCommand<SelfStudyVideoCategoryView>("bindCategory", AddToEndSingleStrategy::class.java) {
        val categoryUI: VideoCategoryUI

        init {
            this.categoryUI = categoryUI
        }

        override fun apply(view: SelfStudyVideoCategoryView) {
            view.bindCategory(categoryUI)
        }
    }

    /**
     * Names Moxy's own AddToEndSingleTagStrategy in full, because the imported class of that name
     * is the one from the core progress package.
     */
    inner class RenderCommand(items: List<Any>) :
        ViewCommand<SelfStudyVideoCategoryView>("content", moxy.viewstate.strategy.AddToEndSingleTagStrategy::class.java) {
        val items: List<Any>

        init {
            this.items = items
        }

        override fun apply(view: SelfStudyVideoCategoryView) {
            view.render(items)
        }
    }

    inner class ShowErrorCommand(throwable: Throwable) :
        ViewCommand<SelfStudyVideoCategoryView>("content", moxy.viewstate.strategy.AddToEndSingleTagStrategy::class.java) {
        val throwable: Throwable

        init {
            this.throwable = throwable
        }

        override fun apply(view: SelfStudyVideoCategoryView) {
            view.showError(throwable)
        }
    }

    /**
     * Both progress commands use the imported AddToEndSingleTagStrategy from the core progress
     * package with the shared "ProgressIndicator" tag.
     */
    inner class ShowProgressCommand(tag: String) :
        ViewCommand<SelfStudyVideoCategoryView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        val arg0: String

        init {
            arg0 = tag
        }

        override fun apply(view: SelfStudyVideoCategoryView) {
            view.showProgress(arg0)
        }
    }

    inner class HideProgressCommand(tag: String) :
        ViewCommand<SelfStudyVideoCategoryView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        val arg0: String

        init {
            arg0 = tag
        }

        override fun apply(view: SelfStudyVideoCategoryView) {
            view.hideProgress(arg0)
        }
    }

    /**
     * The "1" sets this command apart from ShowErrorCommand, because the view declares two
     * showError overloads.
     */
    inner class ShowError1Command(tag: String, exception: Exception, holder: ShouldBreakHolder) :
        ViewCommand<SelfStudyVideoCategoryView>("showError", OneExecutionStateStrategy::class.java) {
        val arg0: String
        val arg1: Exception
        val arg2: ShouldBreakHolder

        init {
            arg0 = tag
            arg1 = exception
            arg2 = holder
        }

        override fun apply(view: SelfStudyVideoCategoryView) {
            view.showError(arg0, arg1, arg2)
        }
    }

}

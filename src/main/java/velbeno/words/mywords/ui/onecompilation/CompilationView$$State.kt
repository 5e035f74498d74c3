/*
 * Moxy view-state proxy for CompilationView. Each method wraps its arguments in a command and
 * passes it to viewCommands.beforeApply, so the command's strategy can queue it for replay. It
 * then calls the method on every attached view and runs afterApply. Content and retry share the
 * "showContent" tag. Show and hide progress share "ProgressIndicator" under the project's own
 * AddToEndSingleTagStrategy, and errors use OneExecutionStateStrategy.
 */
package velbeno.words.mywords.ui.onecompilation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder
import velbeno.words.mywords.data.model.CompilationWordset

open class `CompilationView$$State` : MvpViewState<CompilationView>(), CompilationView {
    
    override fun showContent(data: List<CompilationWordset>) {
        val command = ShowContentCommand(data)
        // beforeApply runs before the view check, so a command is still queued when no view is
        // attached and reaches the next view to attach; afterApply is skipped in that case.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showContent(data)
        }
        viewCommands.afterApply(command)
    }
    
    override fun showRetry() {
        val command = ShowRetryCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showRetry()
        }
        viewCommands.afterApply(command)
    }
    
    override fun showCompilation(compilationTitle: String, compilationSubtitle: String?, backgroundColor: Int, imageUrl: String?) {
        val command = ShowCompilationCommand(compilationTitle, compilationSubtitle, backgroundColor, imageUrl)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showCompilation(compilationTitle, compilationSubtitle, backgroundColor, imageUrl)
        }
        viewCommands.afterApply(command)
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
    
    override fun hideProgress(tag: String) {
        val command = HideProgressCommand(tag)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.hideProgress(tag)
        }
        viewCommands.afterApply(command)
    }
    
    /**
     * Comes from MoxyErrorCatcher; the holder is handed unchanged to each attached view.
     */
    override fun showError(message: String, exception: Exception, holder: ShouldBreakHolder) {
        val command = ShowErrorCommand(message, exception, holder)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showError(message, exception, holder)
        }
        viewCommands.afterApply(command)
    }
    
    /**
     * Uses Moxy's AddToEndSingleTagStrategy, which keeps only the latest command for each tag in
     * the replay queue.
     */
    open inner class ShowContentCommand internal constructor(@JvmField val data: List<CompilationWordset>):
            ViewCommand<CompilationView>("showContent", moxy.viewstate.strategy.AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: CompilationView) {
            view.showContent(data)
        }
    }
    
    /**
     * Reuses the "showContent" tag, so retry and content replace each other: after
     * showContent(list) and then showRetry(), a re-attached view receives only showRetry.
     */
    open inner class ShowRetryCommand internal constructor():
        ViewCommand<CompilationView>("showContent", moxy.viewstate.strategy.AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: CompilationView) {
            view.showRetry()
        }
    }
    
    open inner class ShowCompilationCommand internal constructor(@JvmField val compilationTitle: String,
                                                          @JvmField val compilationSubtitle: String?,
                                                          @JvmField val backgroundColor: Int,
                                                          @JvmField val imageUrl: String?):
        ViewCommand<CompilationView>("showCompilation", moxy.viewstate.strategy.AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: CompilationView) {
            view.showCompilation(compilationTitle, compilationSubtitle, backgroundColor, imageUrl)
        }
    }
    
    /**
     * Uses the AddToEndSingleTagStrategy imported from the project, not Moxy's, and shares its tag
     * with HideProgressCommand, so the two commands are grouped under one tag.
     */
    open inner class ShowProgressCommand internal constructor(@JvmField val tag: String):
        ViewCommand<CompilationView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: CompilationView) {
            view.showProgress(tag)
        }
    }
    
    open inner class HideProgressCommand internal constructor(@JvmField val tag: String):
        ViewCommand<CompilationView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: CompilationView) {
            view.hideProgress(tag)
        }
    }
    
    /**
     * Under OneExecutionStateStrategy the error leaves the queue once it reaches a view, so
     * re-attaching does not show it again.
     */
    open inner class ShowErrorCommand internal constructor(@JvmField val message: String,
                                                    @JvmField val exception: Exception,
                                                    @JvmField val holder: ShouldBreakHolder):
        ViewCommand<CompilationView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompilationView) {
            view.showError(message, exception, holder)
        }
    }
    
}

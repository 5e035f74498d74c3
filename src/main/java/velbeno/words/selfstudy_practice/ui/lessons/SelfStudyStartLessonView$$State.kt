/*
 * Records every call made to SelfStudyStartLessonView so that views attached later still see the
 * current screen. Each override wraps its arguments in an inner command and hands it to
 * viewCommands.beforeApply. It then forwards the call to each attached view and finishes with
 * afterApply. The tag and strategy of each command decide what stays queued and is replayed
 * through apply when a view attaches.
 */
package velbeno.words.selfstudy_practice.ui.lessons

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder
import velbeno.words.selfstudy_practice.data.models.ui.StartLesson

class `SelfStudyStartLessonView$$State` : MvpViewState<SelfStudyStartLessonView>(), SelfStudyStartLessonView {

    /**
     * Shared tag of render, loading and showError(Throwable). With Moxy's
     * AddToEndSingleTagStrategy a new command removes a queued one with the same tag, so the calls
     * loading then render leave only render to replay.
     */
    private val contentTag = "content"
    /**
     * Grouping key for both showProgress and hideProgress, whatever tag string the caller passes.
     */
    private val progressIndicatorTag = "ProgressIndicator"

    override fun render(story: StartLesson) {
        val command = RenderCommand(story)
        // Queued before delivery, so the command is kept even when the early return below is
        // taken.
        viewCommands.beforeApply(command)

        // With no attached view the call stops here, and the queued command is applied once a view
        // attaches.
        if (hasNotView()) return

        for (view in views) {
            view.render(story)
        }

        // Called only after every view has run the call; OneExecutionStateStrategy relies on this
        // step to drop its command.
        viewCommands.afterApply(command)
    }

    /**
     * Uses the moxy strategy by its full name because the imported AddToEndSingleTagStrategy is a
     * different class from the core progress package.
     */
    inner class RenderCommand internal constructor(val story: StartLesson) :
        ViewCommand<SelfStudyStartLessonView>(
            contentTag, moxy.viewstate.strategy.AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: SelfStudyStartLessonView) {
            view.render(story)
        }
    }

    override fun showError(throwable: Throwable) {
        val command = ShowErrorCommand(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(throwable)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand internal constructor(val throwable: Throwable) :
        ViewCommand<SelfStudyStartLessonView>(
            contentTag, moxy.viewstate.strategy.AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: SelfStudyStartLessonView) {
            view.showError(throwable)
        }
    }

    override fun loading() {
        val command = LoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.loading()
        }

        viewCommands.afterApply(command)
    }

    inner class LoadingCommand internal constructor() : ViewCommand<SelfStudyStartLessonView>(
        contentTag, moxy.viewstate.strategy.AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(view: SelfStudyStartLessonView) {
            view.loading()
        }
    }

    override fun startLesson(isLoading: Boolean) {
        // This command has its own tag, so content changes do not remove it: after
        // startLesson(true) and then render, both are replayed.
        val command = StartLessonCommand(isLoading)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.startLesson(isLoading)
        }

        viewCommands.afterApply(command)
    }

    inner class StartLessonCommand internal constructor(val isLoading: Boolean) :
        ViewCommand<SelfStudyStartLessonView>(
            "startLesson", moxy.viewstate.strategy.AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: SelfStudyStartLessonView) {
            view.startLesson(isLoading)
        }
    }

    override fun showProgress(tag: String) {
        val command = ShowProgressCommand(tag)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress(tag)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both progress commands use the core AddToEndSingleTagStrategy under progressIndicatorTag.
     * The tag argument is only passed back to the view and is not used as the grouping key.
     */
    inner class ShowProgressCommand internal constructor(private val tag: String) :
        ViewCommand<SelfStudyStartLessonView>(
            progressIndicatorTag, AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: SelfStudyStartLessonView) {
            view.showProgress(tag)
        }
    }

    override fun hideProgress(tag: String) {
        val command = HideProgressCommand(tag)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideProgress(tag)
        }

        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand internal constructor(private val tag: String) :
        ViewCommand<SelfStudyStartLessonView>(
            progressIndicatorTag, AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: SelfStudyStartLessonView) {
            view.hideProgress(tag)
        }
    }

    override fun showError(message: String, exception: Exception, holder: ShouldBreakHolder) {
        // Named ShowError1Command so that it does not clash with the command for the
        // showError(Throwable) overload.
        val command = ShowError1Command(message, exception, holder)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(message, exception, holder)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Under OneExecutionStateStrategy the command is delivered once and removed in afterApply. If
     * no view is attached, it waits for the next view and is then dropped, so later re-attaches do
     * not show the error again.
     */
    inner class ShowError1Command internal constructor(val message: String, val exception: Exception, val holder: ShouldBreakHolder) :
        ViewCommand<SelfStudyStartLessonView>(
            "showError", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: SelfStudyStartLessonView) {
            view.showError(message, exception, holder)
        }
    }
}

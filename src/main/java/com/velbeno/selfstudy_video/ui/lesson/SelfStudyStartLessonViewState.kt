/*
 * Implements the lesson-start view as a proxy that records each call as a ViewCommand and forwards
 * it to every attached view. Each method builds a command and passes it to
 * viewCommands.beforeApply so that its strategy can update the saved queue. Then, only if a view
 * is attached, it calls the same method on each view and runs afterApply. The saved queue is what
 * a view gets when it attaches later, so the tag and strategy of each command decide what
 * survives.
 */
package com.velbeno.selfstudy_video.ui.lesson

import com.velbeno.selfstudy_video.domain.SelfStudyVideoParam
import com.velbeno.vimbox_hw.data.model.StartHomeWorkResponse

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

class `SelfStudyStartLessonView$$State` : MvpViewState<SelfStudyStartLessonView>(),
    SelfStudyStartLessonView {


    /**
     * Handles the one-argument showError from the interface. The three-argument overload further
     * down comes from MoxyProgressIndicator and has its own command.
     */
    override fun showError(e: Throwable) {
        val command =
            ShowErrorCommand(
                e
            )
        // beforeApply runs before the views are checked, so the queue is updated even with no view
        // attached, and the command then waits to be delivered on the next attach.
        this.viewCommands.beforeApply(command)
        if (!this.hasNotView()) {
            val iterator: Iterator<*> = views.iterator()
            while (iterator.hasNext()) {
                val view =
                    iterator.next() as SelfStudyStartLessonView
                view.showError(e)
            }
            // afterApply runs only after every attached view got the call, which lets the strategy
            // remove commands that must not be sent again.
            this.viewCommands.afterApply(command)
        }
    }

    override fun loading() {
        val command =
            LoadingCommand()
        this.viewCommands.beforeApply(command)
        if (!this.hasNotView()) {
            val iterator: Iterator<*> = views.iterator()
            while (iterator.hasNext()) {
                val view =
                    iterator.next() as SelfStudyStartLessonView
                view.loading()
            }
            this.viewCommands.afterApply(command)
        }
    }

    /**
     * params and response are stored in the command, so a view attached later is shown the same
     * lesson.
     */
    override fun showLesson(
        params: SelfStudyVideoParam,
        response: StartHomeWorkResponse
    ) {
        val command =
            ShowLessonCommand(
                params,
                response
            )
        this.viewCommands.beforeApply(command)
        if (!this.hasNotView()) {
            val iterator: Iterator<*> = views.iterator()
            while (iterator.hasNext()) {
                val view =
                    iterator.next() as SelfStudyStartLessonView
                view.showLesson(
                    params,
                    response
                )
            }
            this.viewCommands.afterApply(command)
        }
    }

    /**
     * The string s is kept in the command so that any later delivery passes the same value back to
     * the view.
     */
    override fun showProgress(s: String) {
        val command =
            ShowProgressCommand(
                s
            )
        this.viewCommands.beforeApply(command)
        if (!this.hasNotView()) {
            val iterator: Iterator<*> = views.iterator()
            while (iterator.hasNext()) {
                val view =
                    iterator.next() as SelfStudyStartLessonView
                view.showProgress(
                    s
                )
            }
            this.viewCommands.afterApply(command)
        }
    }

    /**
     * Same record-then-forward flow as showProgress; only the view method called differs.
     */
    override fun hideProgress(s: String) {
        val command =
            HideProgressCommand(
                s
            )
        this.viewCommands.beforeApply(command)
        if (!this.hasNotView()) {
            val iterator: Iterator<*> = views.iterator()
            while (iterator.hasNext()) {
                val view =
                    iterator.next() as SelfStudyStartLessonView
                view.hideProgress(
                    s
                )
            }
            this.viewCommands.afterApply(command)
        }
    }

    override fun showError(
        s: String,
        e: Exception,
        shouldBreakHolder: ShouldBreakHolder
    ) {
        val command =
            ShowError1Command(
                s,
                e,
                shouldBreakHolder
            )
        // Under OneExecutionStateStrategy, beforeApply queues this command and afterApply removes
        // it, so it reaches a view once: at once if one is attached, otherwise on the next attach.
        this.viewCommands.beforeApply(command)
        if (!this.hasNotView()) {
            val iterator: Iterator<*> = views.iterator()
            while (iterator.hasNext()) {
                val view =
                    iterator.next() as SelfStudyStartLessonView
                view.showError(
                    s,
                    e,
                    shouldBreakHolder
                )
            }
            this.viewCommands.afterApply(command)
        }
    }

    /**
     * The tag "showError" is used by no other command here, so this one-shot error does not
     * replace the "content" or "ProgressIndicator" entries.
     */
    inner class ShowError1Command constructor(
        val s: String, val e: Exception,
        val shouldBreakHolder: ShouldBreakHolder
    ) :
        ViewCommand<SelfStudyStartLessonView>(
            "showError",
            OneExecutionStateStrategy::class.java
        ) {
        /**
         * apply is what the state calls when delivering a queued command, so it must call the same
         * view method with the stored arguments.
         */
        override fun apply(view: SelfStudyStartLessonView) {
            view.showError(s, e, shouldBreakHolder)
        }
    }

    /**
     * Show and hide share the tag "ProgressIndicator", so a later hide replaces an earlier show.
     * This uses the AddToEndSingleTagStrategy from velbeno.words.core.ui.progress, not Moxy's.
     */
    inner class HideProgressCommand constructor(val s: String) :
        ViewCommand<SelfStudyStartLessonView>(
            "ProgressIndicator",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: SelfStudyStartLessonView) {
            view.hideProgress(s)
        }
    }

    inner class ShowProgressCommand constructor(val s: String) :
        ViewCommand<SelfStudyStartLessonView>(
            "ProgressIndicator",
            AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: SelfStudyStartLessonView) {
            view.showProgress(s)
        }
    }

    /**
     * The content commands name Moxy's AddToEndSingleTagStrategy in full, because the imported
     * name refers to the velbeno.words.core.ui.progress class.
     */
    inner class ShowLessonCommand constructor(
        val params: SelfStudyVideoParam,
        val response: StartHomeWorkResponse
    ) :
        ViewCommand<SelfStudyStartLessonView>(
            "content",
            moxy.viewstate.strategy.AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: SelfStudyStartLessonView) {
            view.showLesson(params, response)
        }
    }

    /**
     * LoadingCommand has no arguments, but under the "content" tag it still replaces whatever was
     * queued: after showError followed by loading, only loading remains.
     */
    inner class LoadingCommand : ViewCommand<SelfStudyStartLessonView>(
        "content",
        moxy.viewstate.strategy.AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(view: SelfStudyStartLessonView) {
            view.loading()
        }
    }

    /**
     * Because the Throwable is stored, a view attached after a failure still shows the error,
     * until loading or showLesson replaces it.
     */
    inner class ShowErrorCommand constructor(val throwable: Throwable) :
        ViewCommand<SelfStudyStartLessonView>(
            "content",
            moxy.viewstate.strategy.AddToEndSingleTagStrategy::class.java
        ) {
        override fun apply(view: SelfStudyStartLessonView) {
            view.showError(throwable)
        }
    }
}

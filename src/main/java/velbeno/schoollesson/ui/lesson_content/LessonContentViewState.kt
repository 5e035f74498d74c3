/*
 * Relays each LessonContentView call from a presenter to every attached view, wrapping it in a
 * named command. Each method builds its command and passes it to viewCommands.beforeApply. It
 * stops if no view is attached; otherwise it calls all attached views directly and finishes with
 * afterApply. Under SkipStrategy the queue stores nothing, so a call made while no view is
 * attached is lost rather than delivered on a later attach.
 */
package velbeno.schoollesson.ui.lesson_content

import android.view.View

import com.velbeno.vimbox_hw.ui.renderer.spans.VimboxClickData

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements the view interface so a presenter can call it in place of a real view and have the
 * call fanned out to each attached one.
 */
class `LessonContentView$$State` : MvpViewState<LessonContentView>(), LessonContentView {

    /**
     * Holds no arguments; apply forwards the call to the single view it is given.
     */
    inner class ShowLoaderDelegateCommand : ViewCommand<LessonContentView>("showLoaderDelegate", SkipStrategy::class.java) {
        override fun apply(view: LessonContentView) = view.showLoaderDelegate()
    }

    override fun showLoaderDelegate() {
        val cmd = ShowLoaderDelegateCommand()
        // beforeApply lets the strategy update the command queue before delivery; with
        // SkipStrategy the command is not stored.
        viewCommands.beforeApply(cmd)
        // With no attached view the call ends here, and because the command was not queued it is
        // never delivered later.
        if (hasNotView()) {
            return
        }

        // Calls each view directly rather than through cmd.apply, which makes the same call with
        // the same arguments.
        views.forEach { it.showLoaderDelegate() }
        // Reached only after delivery to every attached view.
        viewCommands.afterApply(cmd)
    }


    inner class UpdateNavPanelCommand(
            val prevActive: Boolean,
            val nextActive: Boolean) : ViewCommand<LessonContentView>("updateNavPanel", SkipStrategy::class.java) {
        override fun apply(view: LessonContentView) = view.updateNavPanel(prevActive, nextActive)
    }

    override fun updateNavPanel(prevActive: Boolean, nextActive: Boolean) {
        // The command captures both flags so that apply can repeat the call with the same values.
        val cmd = UpdateNavPanelCommand(prevActive, nextActive)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) {
            return
        }

        views.forEach { it.updateNavPanel(prevActive, nextActive) }
        viewCommands.afterApply(cmd)
    }


    inner class OnShowStepCommand(
            val lessonId: String,
            val stepNum: Int) : ViewCommand<LessonContentView>("onShowStep", SkipStrategy::class.java) {
        override fun apply(view: LessonContentView) = view.onShowStep(lessonId, stepNum)
    }

    override fun onShowStep(lessonId: String, stepNum: Int) {
        val cmd = OnShowStepCommand(lessonId, stepNum)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) {
            return
        }

        views.forEach { it.onShowStep(lessonId, stepNum) }
        viewCommands.afterApply(cmd)
    }


    inner class OnNativeRenderingFailedCommand : ViewCommand<LessonContentView>("onNativeRenderingFailed", SkipStrategy::class.java) {
        override fun apply(view: LessonContentView) = view.onNativeRenderingFailed()
    }

    override fun onNativeRenderingFailed() {
        val cmd = OnNativeRenderingFailedCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView()) {
            return
        }

        views.forEach { it.onNativeRenderingFailed() }
        viewCommands.afterApply(cmd)
    }


    inner class OnResultsCommand : ViewCommand<LessonContentView>("onResults", SkipStrategy::class.java) {
        override fun apply(view: LessonContentView) = view.onResults()
    }

    override fun onResults() {
        val cmd = OnResultsCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView()) {
            return
        }

        views.forEach { it.onResults() }
        viewCommands.afterApply(cmd)
    }


    inner class OnTeacherShowingWordCardCommand(
            val wordsetId: Int,
            val meaningId: Long) : ViewCommand<LessonContentView>("onTeacherShowingWordCard", SkipStrategy::class.java) {
        override fun apply(view: LessonContentView) = view.onTeacherShowingWordCard(wordsetId, meaningId)
    }

    override fun onTeacherShowingWordCard(wordsetId: Int, meaningId: Long) {
        val cmd = OnTeacherShowingWordCardCommand(wordsetId, meaningId)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) {
            return
        }

        views.forEach { it.onTeacherShowingWordCard(wordsetId, meaningId) }
        viewCommands.afterApply(cmd)
    }


    /**
     * The command's view field has the same name as the apply parameter below.
     */
    inner class OnContentClickCommand(
            val view: View,
            val offsetX: Int,
            val offsetY: Int,
            val data: VimboxClickData) : ViewCommand<LessonContentView>("onContentClick", SkipStrategy::class.java) {
        /**
         * this.view is the clicked Android View stored in the command, while the unqualified
         * parameter view is the LessonContentView receiving the call.
         */
        override fun apply(view: LessonContentView) = view.onContentClick(this.view, offsetX, offsetY, data)
    }

    override fun onContentClick(view: View, offsetX: Int, offsetY: Int, data: VimboxClickData) {
        val cmd = OnContentClickCommand(view, offsetX, offsetY, data)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) {
            return
        }

        // Every attached view receives the same View object and offsets, so all handlers act on
        // one clicked widget.
        views.forEach { it.onContentClick(view, offsetX, offsetY, data) }
        viewCommands.afterApply(cmd)
    }
}

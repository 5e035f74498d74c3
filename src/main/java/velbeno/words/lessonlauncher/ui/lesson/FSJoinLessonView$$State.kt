/*
 * Records showLesson calls for Moxy. Each call becomes a command kept under the add-to-end-single
 * rule, so only the latest lesson is replayed to a view that attaches later. Views already
 * attached receive the call at once.
 */
package velbeno.words.lessonlauncher.ui.lesson

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import velbeno.words.core.data.model.Picture

class `FSJoinLessonView$$State` : MvpViewState<FSJoinLessonView>(), FSJoinLessonView {
    override fun showLesson(title: String, subtitle: String, avatar: Picture) {
        val command = ShowLessonCommand(title, subtitle, avatar)
        viewCommands.beforeApply(command)

        // With no view attached, the command is already queued by beforeApply, so it is replayed
        // when a view attaches.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showLesson(title, subtitle, avatar)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowLessonCommand(val title: String, val subtitle: String, val avatar: Picture) : ViewCommand<FSJoinLessonView>("showLesson", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FSJoinLessonView) {
            view.showLesson(title, subtitle, avatar)
        }
    }
}

package velbeno.words.punchsocial.ui.meprofile.todo

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy

class `TodoStepListWidgetView$$State` : MvpViewState<TodoStepListWidgetView>(), TodoStepListWidgetView {

    /**
     * Keeps the list so the command can re-apply the same update to a view later.
     */
    inner class UpdateCommand(
        val values: List<Boolean>
    ) : ViewCommand<TodoStepListWidgetView>(
        "update",
        AddToEndSingleTagStrategy::class.java)
    {

        override fun apply(view: TodoStepListWidgetView) {
            view.update(values)
        }
    }

    override fun update(list: List<Boolean>) {
        val command = UpdateCommand(list)
        // beforeApply runs even when no view is attached, so the command is still recorded;
        // afterApply is reached only after the attached views have received the call.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.update(list)

        viewCommands.afterApply(command)
    }

    inner class ShowButtonCommand(
        val showButton: Boolean
    ) : ViewCommand<TodoStepListWidgetView>(
        "showButton",
        AddToEndSingleTagStrategy::class.java
    ) {

        override fun apply(view: TodoStepListWidgetView) {
            view.showButton(showButton)
        }
    }

    override fun showButton(showButton: Boolean) {
        val command = ShowButtonCommand(showButton)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showButton(showButton)

        viewCommands.afterApply(command)
    }

    inner class ShowSelfCommand(
        val show: Boolean
    ) : ViewCommand<TodoStepListWidgetView>(
        "showSelf",
        AddToEndSingleTagStrategy::class.java
    ) {

        override fun apply(view: TodoStepListWidgetView) {
            view.showSelf(show)
        }
    }

    override fun showSelf(show: Boolean) {
        val command = ShowSelfCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showSelf(show)

        viewCommands.afterApply(command)
    }
}

/*
 * Sits between the presenter and the widget views. Each ProfileWidgetView call is wrapped in a
 * command, registered with viewCommands, forwarded to every attached view, then passed to
 * afterApply. Every command uses OneExecutionStateStrategy, under which Moxy keeps a command
 * queued until it has been applied once and then drops it. A call made while no view is attached
 * is therefore replayed to the next view that attaches, and is not repeated after that.
 */
package velbeno.words.profilestudent.ui.widget

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import org.threeten.bp.ZonedDateTime
import velbeno.words.core.data.model.userschoolinfo.ProductInfo
import velbeno.words.core.data.model.userschoolinfo.RescheduleInfo

class `ProfileWidgetView$$State` : MvpViewState<ProfileWidgetView>(), ProfileWidgetView {

    override fun showUnAuthState() {
        val mViewCommand = ShowUnAuthStateCommand()
        // beforeApply runs before the hasNotView check so the command is queued even when no view
        // can receive it yet.
        viewCommands.beforeApply(mViewCommand)

        // With no views, afterApply is skipped and the command stays queued for replay.
        if (hasNotView())
            return

        for (view in views) {
            view.showUnAuthState()
        }

        // Under the one-execution strategy this removes the command that was just delivered, so a
        // later attach does not draw it again.
        viewCommands.afterApply(mViewCommand)
    }


    /**
     * Used when the queue is replayed to a newly attached view, and calls the same method that the
     * live path called.
     */
    inner class ShowUnAuthStateCommand : ViewCommand<ProfileWidgetView>("showUnAuthState", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileWidgetView) {
            view.showUnAuthState()
        }
    }

    override fun showDefaultState() {
        val mViewCommand = ShowDefaultStateCommand()
        viewCommands.beforeApply(mViewCommand)

        if (hasNotView())
            return

        for (view in views) {
            view.showDefaultState()
        }

        viewCommands.afterApply(mViewCommand)
    }


    /**
     * The string passed to ViewCommand is the tag naming this command in the queue.
     */
    inner class ShowDefaultStateCommand : ViewCommand<ProfileWidgetView>("showDefaultState", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileWidgetView) {
            view.showDefaultState()
        }
    }

    override fun showErrorState() {
        val mViewCommand = ShowErrorStateCommand()
        viewCommands.beforeApply(mViewCommand)

        // Same rule as the other methods: it returns early with no views, and the queued error
        // command is drawn when a view attaches.
        if (hasNotView())
            return

        for (view in views) {
            view.showErrorState()
        }

        viewCommands.afterApply(mViewCommand)
    }


    inner class ShowErrorStateCommand : ViewCommand<ProfileWidgetView>("showErrorState", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileWidgetView) {
            view.showErrorState()
        }
    }

    override fun showStudentFreeLessonState() {
        val mViewCommand = ShowStudentFreeLessonStateCommand()
        viewCommands.beforeApply(mViewCommand)

        if (hasNotView())
            return

        for (view in views) {
            view.showStudentFreeLessonState()
        }

        viewCommands.afterApply(mViewCommand)
    }


    /**
     * Carries no data, so a replay draws exactly the state of the original call.
     */
    inner class ShowStudentFreeLessonStateCommand : ViewCommand<ProfileWidgetView>("showStudentFreeLessonState", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileWidgetView) {
            view.showStudentFreeLessonState()
        }
    }

    override fun showStudentWaitTeacherState() {
        val mViewCommand = ShowStudentWaitTeacherStateCommand()
        viewCommands.beforeApply(mViewCommand)

        if (hasNotView())
            return

        for (view in views) {
            view.showStudentWaitTeacherState()
        }

        viewCommands.afterApply(mViewCommand)
    }


    inner class ShowStudentWaitTeacherStateCommand : ViewCommand<ProfileWidgetView>("showStudentWaitTeacherState", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileWidgetView) {
            view.showStudentWaitTeacherState()
        }
    }

    /**
     * A null time is queued and forwarded unchanged.
     */
    override fun showStudentPausedState(time: ZonedDateTime?) {
        val mViewCommand = ShowStudentPausedStateCommand(time)
        viewCommands.beforeApply(mViewCommand)

        if (hasNotView())
            return

        for (view in views) {
            view.showStudentPausedState(time)
        }

        viewCommands.afterApply(mViewCommand)
    }


    /**
     * Holds the time from the original call, so a delayed replay shows that value.
     */
    inner class ShowStudentPausedStateCommand(val date:ZonedDateTime?) : ViewCommand<ProfileWidgetView>("showStudentPausedState", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileWidgetView) {
            view.showStudentPausedState(date)
        }
    }

    override fun showStudentActiveState(info: ProductInfo) {
        val mViewCommand = ShowStudentActiveStateCommand(info)
        viewCommands.beforeApply(mViewCommand)

        if (hasNotView())
            return

        for (view in views) {
            view.showStudentActiveState(info)
        }

        viewCommands.afterApply(mViewCommand)
    }


    /**
     * Keeps the ProductInfo passed at call time so a view that attaches later can still be given
     * it.
     */
    inner class ShowStudentActiveStateCommand(val schoolInfo: ProductInfo) : ViewCommand<ProfileWidgetView>("showStudentActiveState", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileWidgetView) {
            view.showStudentActiveState(schoolInfo)
        }
    }

    override fun showStudentActiveStateCancelShift(info: RescheduleInfo) {
        val mViewCommand = ShowStudentActiveStateCancelShiftCommand(info)
        viewCommands.beforeApply(mViewCommand)

        if (hasNotView())
            return

        for (view in views) {
            view.showStudentActiveStateCancelShift(info)
        }

        viewCommands.afterApply(mViewCommand)
    }


    /**
     * Stores the reschedule info for replay to a view that attaches after the call.
     */
    inner class ShowStudentActiveStateCancelShiftCommand(val info: RescheduleInfo) : ViewCommand<ProfileWidgetView>("showStudentActiveStateCancelShift", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileWidgetView) {
            view.showStudentActiveStateCancelShift(info)
        }
    }

    override fun showStudentRequestLessonState() {
        val mViewCommand = ShowStudentRequestLessonStateCommand()
        viewCommands.beforeApply(mViewCommand)

        if (hasNotView())
            return

        for (view in views) {
            view.showStudentRequestLessonState()
        }

        viewCommands.afterApply(mViewCommand)
    }


    /**
     * Nothing here clears earlier queued commands, so several calls made while no view is attached
     * replay in call order.
     */
    inner class ShowStudentRequestLessonStateCommand : ViewCommand<ProfileWidgetView>("showStudentRequestLessonState", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileWidgetView) {
            view.showStudentRequestLessonState()
        }
    }

}

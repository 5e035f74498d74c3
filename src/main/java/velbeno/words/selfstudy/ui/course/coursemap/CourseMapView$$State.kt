/*
 * Routes each presenter call on the course-map view interface to every attached view through
 * Moxy's view-state layer. Every override follows the same order: build a command holding the
 * arguments, let the command queue run its strategy's beforeApply, stop if no view is attached,
 * call the same method on each attached view, then run afterApply. The inner command classes
 * capture the arguments so that a strategy could replay them later through apply. The only state
 * used is the inherited views set and viewCommands queue.
 */
package velbeno.words.selfstudy.ui.course.coursemap

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.SkipStrategy

import velbeno.words.selfstudy.data.model.network.ContentState
import velbeno.words.selfstudy.data.model.network.CourseLevel
import velbeno.words.selfstudy.data.model.network.SelfStudyContent

/**
 * The presenter calls these methods directly because the class implements CourseMapView itself, so
 * it never needs to know how many views, if any, are attached.
 */
class `CourseMapView$$State` : MvpViewState<CourseMapView>(), CourseMapView {

    override fun updateViews(data: SelfStudyContent) {
        val command = UpdateViewsCommand(data)
        // beforeApply runs before the view check so that a storing strategy could keep the command
        // even while no view is attached; SkipStrategy keeps nothing here.
        viewCommands.beforeApply(command)

        // When no view is attached, the call returns here and, under SkipStrategy, is lost: the
        // data is never delivered, now or later, and afterApply never runs.
        if (hasNotView()) return

        // Each attached view receives the same data object, so with two views updateViews runs
        // twice, once on each.
        for (view in views) {
            view.updateViews(data)
        }

        // afterApply runs only after delivery, which lets a strategy drop a command once it has
        // been delivered; SkipStrategy has nothing to drop.
        viewCommands.afterApply(command)
    }

    /**
     * Follows the same order as updateViews; the energy level int passes through unchanged, with
     * no range check here.
     */
    override fun updateEnergyWidget(level: Int) {
        val command = UpdateEnergyWidgetCommand(level)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateEnergyWidget(level)
        }

        viewCommands.afterApply(command)
    }

    override fun updateEnergyWidgetToInfinite() {
        val command = UpdateEnergyWidgetToInfiniteCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateEnergyWidgetToInfinite()
        }

        viewCommands.afterApply(command)
    }

    override fun updateStreakWidget(streaks: Int) {
        val command = UpdateStreakWidgetCommand(streaks)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateStreakWidget(streaks)
        }

        viewCommands.afterApply(command)
    }

    override fun updateCourseContentState(contentState: ContentState) {
        val command = UpdateCourseContentStateCommand(contentState)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateCourseContentState(contentState)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Nothing comes back, because the return type is Unit, so whatever each view finds stays
     * unseen by this method.
     */
    override fun checkSpeechRecognitionAvailability() {
        val command = CheckSpeechRecognitionAvailabilityCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.checkSpeechRecognitionAvailability()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both flags pass to every view as given. Switcher visibility and blocker visibility are
     * separate commands, so setting one does not change the other here.
     */
    override fun setCourseLevelSwitcherVisibility(isVisible: Boolean, animate: Boolean) {
        val command = SetCourseLevelSwitcherVisibilityCommand(isVisible, animate)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setCourseLevelSwitcherVisibility(isVisible, animate)
        }

        viewCommands.afterApply(command)
    }

    override fun setCourseLevelSwitcherBlockerVisibility(isVisible: Boolean, animate: Boolean) {
        val command = SetCourseLevelSwitcherBlockerVisibilityCommand(isVisible, animate)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setCourseLevelSwitcherBlockerVisibility(isVisible, animate)
        }

        viewCommands.afterApply(command)
    }

    override fun setCourseLevelSwitcherCurrentValue(level: CourseLevel) {
        val command = SetCourseLevelSwitcherCurrentValueCommand(level)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setCourseLevelSwitcherCurrentValue(level)
        }

        viewCommands.afterApply(command)
    }

    override fun setCourseLevelIndicatorCurrentValue(level: CourseLevel) {
        val command = SetCourseLevelIndicatorCurrentValueCommand(level)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setCourseLevelIndicatorCurrentValue(level)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command's first constructor argument is its tag, which equals the method name, and its
     * strategy is SkipStrategy. apply replays the call with the captured arguments on a given
     * view, which is how a storing strategy would redeliver it.
     */
    inner class UpdateViewsCommand(val data: SelfStudyContent)
        : ViewCommand<CourseMapView>("updateViews", SkipStrategy::class.java) {
        override fun apply(view: CourseMapView) = view.updateViews(data)
    }

    inner class UpdateEnergyWidgetCommand(val level: Int)
        : ViewCommand<CourseMapView>("updateEnergyWidget", SkipStrategy::class.java) {
        override fun apply(view: CourseMapView) = view.updateEnergyWidget(level)
    }

    /**
     * The constructor is empty because the method takes no arguments; apply simply repeats the
     * call.
     */
    inner class UpdateEnergyWidgetToInfiniteCommand()
         : ViewCommand<CourseMapView>("updateEnergyWidgetToInfinite", SkipStrategy::class.java) {
        override fun apply(view: CourseMapView) = view.updateEnergyWidgetToInfinite()
    }

    inner class UpdateStreakWidgetCommand(val streaks: Int)
        : ViewCommand<CourseMapView>("updateStreakWidget", SkipStrategy::class.java) {
        override fun apply(view: CourseMapView) = view.updateStreakWidget(streaks)
    }

    inner class UpdateCourseContentStateCommand(val contentState: ContentState)
        : ViewCommand<CourseMapView>("updateCourseContentState", SkipStrategy::class.java) {
        override fun apply(view: CourseMapView) = view.updateCourseContentState(contentState)
    }

    inner class CheckSpeechRecognitionAvailabilityCommand()
        : ViewCommand<CourseMapView>("checkSpeechRecognitionAvailability", SkipStrategy::class.java) {
        override fun apply(view: CourseMapView) = view.checkSpeechRecognitionAvailability()
    }

    inner class SetCourseLevelSwitcherVisibilityCommand(val isVisible: Boolean, val animate: Boolean)
        : ViewCommand<CourseMapView>("setCourseLevelSwitcherVisibility", SkipStrategy::class.java) {
        override fun apply(view: CourseMapView) = view.setCourseLevelSwitcherVisibility(isVisible, animate)
    }

    inner class SetCourseLevelSwitcherBlockerVisibilityCommand(val isVisible: Boolean, val animate: Boolean)
        : ViewCommand<CourseMapView>("setCourseLevelSwitcherBlockerVisibility", SkipStrategy::class.java) {
        override fun apply(view: CourseMapView) = view.setCourseLevelSwitcherBlockerVisibility(isVisible, animate)
    }

    inner class SetCourseLevelSwitcherCurrentValueCommand(val level: CourseLevel)
        : ViewCommand<CourseMapView>("setCourseLevelSwitcherCurrentValue", SkipStrategy::class.java) {
        override fun apply(view: CourseMapView) = view.setCourseLevelSwitcherCurrentValue(level)
    }

    inner class SetCourseLevelIndicatorCurrentValueCommand(val level: CourseLevel)
        : ViewCommand<CourseMapView>("setCourseLevelIndicatorCurrentValue", SkipStrategy::class.java) {
        override fun apply(view: CourseMapView) = view.setCourseLevelIndicatorCurrentValue(level)
    }
}

package velbeno.words.selfstudy.ui.course.coursemap

import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import velbeno.words.selfstudy.data.model.network.ContentState
import velbeno.words.selfstudy.data.model.network.CourseLevel
import velbeno.words.selfstudy.data.model.network.SelfStudyContent

/**
 * All commands use SkipStrategy: they reach only the views attached at call time
 * and are not replayed to views attached later.
 */
@StateStrategyType(SkipStrategy::class)
interface CourseMapView: MvpView {

    fun updateViews(data: SelfStudyContent)

    fun updateEnergyWidget(level: Int)

    /**
     * Takes no level. The infinite state goes through this call rather than updateEnergyWidget's
     * Int.
     */
    fun updateEnergyWidgetToInfinite()

    fun updateStreakWidget(streaks: Int)

    fun updateCourseContentState(contentState: ContentState)

    /**
     * Under SkipStrategy, if no view is attached when this is called, the check does not run
     * later.
     */
    fun checkSpeechRecognitionAvailability()

    fun setCourseLevelSwitcherVisibility(isVisible: Boolean, animate: Boolean)

    /**
     * Visibility of the blocker is set apart from the switcher itself.
     */
    fun setCourseLevelSwitcherBlockerVisibility(isVisible: Boolean, animate: Boolean)

    fun setCourseLevelSwitcherCurrentValue(level: CourseLevel)

    fun setCourseLevelIndicatorCurrentValue(level: CourseLevel)
}

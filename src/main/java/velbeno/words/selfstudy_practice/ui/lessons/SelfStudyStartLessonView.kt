package velbeno.words.selfstudy_practice.ui.lessons

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType

import velbeno.words.core.ui.progress.MoxyProgressIndicator
import velbeno.words.selfstudy_practice.data.models.ui.StartLesson

interface SelfStudyStartLessonView : MvpView, MoxyProgressIndicator {
    /**
     * The three content methods share one tag, so a re-attached view receives only the most recent
     * of render, loading or showError. startLesson keeps its own tag.
     */
    @StateStrategyType(tag = "content", value = AddToEndSingleTagStrategy::class)
    fun render(story: StartLesson)

    @StateStrategyType(tag = "content", value = AddToEndSingleTagStrategy::class)
    fun loading()

    @StateStrategyType(tag = "content", value = AddToEndSingleTagStrategy::class)
    fun showError(throwable: Throwable)

    @StateStrategyType(tag = "startLesson", value = AddToEndSingleTagStrategy::class)
    fun startLesson(isLoading: Boolean)
}

package velbeno.words.platformoboarding

import velbeno.words.core.ui.unwidget.event.UnwidgetEvent

/**
 * What the stories block of the platform onboarding asks its screen to do.
 */
sealed class OnboardingStoriesUnwidgetEvent : UnwidgetEvent {
    data class OpenStories(val storyId: Int, val storyPagePosition: Int) : OnboardingStoriesUnwidgetEvent()
}

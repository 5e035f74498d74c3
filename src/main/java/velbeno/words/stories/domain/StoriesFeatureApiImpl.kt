/*
 * Hands the app the two story-block providers as they were injected. It opens onboarding stories
 * by writing an open request into StoriesRepository and then returning the viewer screen. The
 * viewer's presenter reads that request when it first attaches.
 */
package velbeno.words.stories.domain

import com.github.terrakok.cicerone.androidx.AppScreen
import javax.inject.Inject
import javax.inject.Provider
import velbeno.words.core.ui.unwidget.Unwidget
import velbeno.words.stories.StoriesFeatureApi
import velbeno.words.stories.ui.feed.StoriesBlockUnwidget
import velbeno.words.stories.ui.onboarding.OnboardingStoriesUnwidget
import velbeno.words.stories.ui.viewer.StoryViewerScreen

class StoriesFeatureApiImpl @Inject constructor(
    private val storiesBlockUnwidget: Provider<StoriesBlockUnwidget>,
    private val onboardingStoriesUnwidget: Provider<OnboardingStoriesUnwidget>,
    private val repository: StoriesRepository
) : StoriesFeatureApi {

    override fun getStoriesFeedBlockUnwidget(): Provider<out Unwidget<*>> = storiesBlockUnwidget

    override fun getStoriesOnboardingBlockUnwidget(): Provider<out Unwidget<*>> = onboardingStoriesUnwidget

    override fun getOnboardingStoriesScreen(storyId: Int, storyPagePosition: Int, isPremium: Boolean): AppScreen {
        // The viewer takes its starting story and page only from this shared field, so whichever
        // write comes last before the screen opens wins.
        repository.openRequest = StoriesRepository.OpenRequest(onboarding = true, storyId = storyId, pagePosition = storyPagePosition)
        return StoryViewerScreen(onboarding = true)
    }
}

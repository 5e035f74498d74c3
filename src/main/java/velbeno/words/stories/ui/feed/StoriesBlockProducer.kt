/*
 * Feeds the feed's stories block. It turns the feed story list into one StoriesBlock item, or
 * none, and opens the viewer dialog at page 0 of a tapped story.
 */
package velbeno.words.stories.ui.feed

import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.unwidget.UnwidgetProducer
import velbeno.words.stories.data.ui.FeedStoriesEntity
import velbeno.words.stories.domain.StoriesRepository
import velbeno.words.stories.ui.viewer.StoryViewerScreen

class StoriesBlockProducer @Inject constructor(
    private val repository: StoriesRepository,
    private val router: MvpRouter
) : UnwidgetProducer {

    override fun observeData(): Observable<List<Any>> =
        repository.observeStories(onboarding = false)
            .map { stories -> if (stories.isEmpty()) emptyList() else listOf<Any>(StoriesBlock(stories)) }
            .onErrorReturnItem(emptyList())

    fun onStoryClick(story: FeedStoriesEntity) {
        repository.openRequest = StoriesRepository.OpenRequest(onboarding = false, storyId = story.storyId, pagePosition = 0)
        router.openDialog(StoryViewerScreen(onboarding = false))
    }
}

/*
 * Loads the stories of one practice and turns every screen action into a router or feature-request
 * call. Loading begins on first view attach and runs again on each retry. While it runs the view
 * gets placeholders, then either the mapped list or the error.
 */
package velbeno.words.selfstudy_practice.ui.stories

import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.words.core.data.debug.CoreDebugSettings
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.syncable.ShimmerPlaceholder
import velbeno.words.selfstudy_practice.SelfStudyPracticeFeatureRequest
import velbeno.words.selfstudy_practice.data.debug.debugData
import velbeno.words.selfstudy_practice.data.models.ui.Practice
import velbeno.words.selfstudy_practice.data.models.ui.Story
import velbeno.words.selfstudy_practice.di.PracticeId
import velbeno.words.selfstudy_practice.domain.usecases.SelfStudyStoriesUseCase
import velbeno.words.selfstudy_practice.ui.lessons.SelfStudyStartLessonScreen
import velbeno.words.selfstudy_practice.ui.no_topic.SelfStudyNoTopicScreen
import javax.inject.Inject

class SelfStudyStoriesPresenter @Inject constructor(
        @param:PracticeId val practiceId: Long,
        private val storiesUseCase: SelfStudyStoriesUseCase,
        private val router: MvpRouter,
        private val mapper: StoriesMapper,
        private val debugSettings: CoreDebugSettings,
        private val featureRequest: SelfStudyPracticeFeatureRequest
): MvpBasePresenter<SelfStudyStoriesView>() {

    /**
     * Only the first attach starts a load; a view that attaches again gets the state Moxy has kept
     * instead.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadPractices()
    }

    /**
     * When debug data is on, the fixed list is shown and the use case is never called.
     */
    fun loadPractices() {
        if (debugSettings.useDebugData) {
            viewState.render(debugData)
        } else {
            // (0..10) gives eleven shimmer placeholders, shown at subscribe time. The mapper gets
            // hasPaywall along with the raw stories.
            val stories = storiesUseCase.getStories(practiceId)
                    .doOnSubscribe { viewState.render((0..10).map { ShimmerPlaceholder }) }
                    .map { mapper.mapToModelsForView(it, featureRequest.hasPaywall) }

            subscribeToSilence(stories) {
                onValue { _, view: SelfStudyStoriesView, data -> view.render(data) }
                // The error callback opts out of the default handling through skipDefaultHandle
                // and hands the error to the view instead.
                onError { subscriber, view: SelfStudyStoriesView, error ->
                    subscriber.skipDefaultHandle()
                    view.showError(error)
                }
            }
        }
    }

    /**
     * Replaces the current screen with the similar practice's stories screen instead of adding a
     * new one on top.
     */
    fun onSimilarPracticeClicked(practice: Practice) {
        router.replaceScreen(SelfStudyStoriesScreen(practice))
    }

    fun onPaidStoryClicked() {
        featureRequest.openPayWallScreen()
    }

    fun onBackPressed() {
        router.exit()
    }

    fun onStoryClicked(story: Story) {
        router.navigateTo(SelfStudyStartLessonScreen(story))
    }

    /**
     * Opens the no-topic dialog for this practice's id.
     */
    fun onNoTopicClicked() {
        router.openDialog(SelfStudyNoTopicScreen(practiceId))
    }

}

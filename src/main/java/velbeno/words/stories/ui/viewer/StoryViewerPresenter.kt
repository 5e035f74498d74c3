/*
 * Drives StoryViewerView from the shared open request. On first attach it takes the first story
 * list from StoriesRepository, finds the requested story and starts the view there. After the
 * first snap, a 100 ms ticker advances the page timeline unless playback is paused or still
 * loading. When the timeline fills, or the page's video ends, the presenter asks the view to move
 * on. Page changes arrive through showNextCard, showPreviousCard and onStoriesSwap, and each of
 * them restarts the timeline.
 */
package velbeno.words.stories.ui.viewer

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter
import timber.log.Timber
import velbeno.words.stories.StoriesFeatureRequest
import velbeno.words.stories.data.ui.FeedStoriesEntity
import velbeno.words.stories.domain.StoriesRepository
import velbeno.words.stories.util.StoriesAnalytics

/**
 * Plays the stories: each page runs on a timeline (its video's length, or a few seconds), then
 * the next page or story follows; a tap on the right or left moves on or back; holding pauses.
 */
@InjectViewState
class StoryViewerPresenter @Inject constructor(
    private val repository: StoriesRepository,
    private val analytics: StoriesAnalytics,
    private val featureRequest: StoriesFeatureRequest
) : MvpPresenter<StoryViewerView>() {

    private val disposables = CompositeDisposable()
    private var stories: List<FeedStoriesEntity> = emptyList()
    private var storyPosition = 0
    private var pagePosition = 0
    /**
     * Counts the ticks elapsed on the current page; it is reset to 0 whenever a page starts or
     * fills.
     */
    private var timelineValue = 0
    /**
     * The ticker advances only while isPaused is false and isLoaded is true; the view sets both
     * flags.
     */
    private var isPaused = false
    private var isLoaded = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // With no open request, the viewer closes without loading anything.
        val request = repository.openRequest ?: return viewState.close()
        disposables.add(
            repository.observeStories(request.onboarding)
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    stories = list
                    // An unknown storyId gives -1, which is raised to 0, so the first story opens;
                    // for example, ids 5, 7 and 9 asked for 8 start at 5.
                    storyPosition = list.indexOfFirst { it.storyId == request.storyId }.coerceAtLeast(0)
                    pagePosition = request.pagePosition
                    if (list.isEmpty()) {
                        viewState.close()
                    } else {
                        viewState.initStories(list, storyPosition)
                        if (pagePosition > 0) viewState.scrollToStoryPage(pagePosition)
                    }
                }, {
                    Timber.e(it)
                    viewState.close()
                })
        )
    }

    fun onFirstSnap(position: Int) {
        stories.getOrNull(position)?.let { analytics.onStoryOpen(it.storyId) }
        // The ticker starts only here, so no time counts before the view reports its first snap.
        disposables.add(
            Observable.interval(TICK_MILLIS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe { onTick() }
        )
    }

    fun onStoriesSwap(position: Int, pagePosition: Int) {
        // A story open is counted only when the story changes, not when the page changes within
        // the same story.
        if (position != storyPosition) stories.getOrNull(position)?.let { analytics.onStoryOpen(it.storyId) }
        storyPosition = position
        startPage(pagePosition)
    }

    /**
     * moved: the story went on to newPagePosition; else it was on its last page, so the next
     * story follows, or the viewer closes after the last one.
     */
    fun showNextCard(currentPosition: Int, newPagePosition: Int, moved: Boolean, itemCount: Int, auto: Boolean) {
        when {
            moved -> startPage(newPagePosition)
            // For example, with itemCount 3, story 1 scrolls to story 2, and story 2 closes the
            // viewer.
            currentPosition + 1 < itemCount -> viewState.smoothScrollToPosition(currentPosition + 1)
            else -> viewState.close()
        }
    }

    fun showPreviousCard(currentPosition: Int, newPagePosition: Int, moved: Boolean) {
        when {
            moved -> startPage(newPagePosition)
            currentPosition > 0 -> viewState.smoothScrollToPosition(currentPosition - 1)
            else -> startPage(pagePosition)
        }
    }

    fun onChangePauseState(paused: Boolean) {
        isPaused = paused
    }

    fun onChangeLoadingState(loaded: Boolean) {
        isLoaded = loaded
    }

    fun onVideoFinished() {
        viewState.showNextCardAuto()
    }

    fun onActionClick(action: String, payload: Map<String, Any>) {
        // The tap is recorded against the current story, and the viewer closes before the action
        // is handed to featureRequest.
        stories.getOrNull(storyPosition)?.let { analytics.onClickToMainStoryButton(it.storyId) }
        viewState.close()
        featureRequest.openStoryAction(action, payload)
    }

    fun close() {
        viewState.close()
    }

    private fun startPage(position: Int) {
        pagePosition = position
        timelineValue = 0
        viewState.setMaxTimelineValue(maxValue(), position)
        viewState.setTimelineValue(0)
    }

    private fun maxValue(): Int {
        val page = stories.getOrNull(storyPosition)?.pages?.getOrNull(pagePosition)
        val videoMillis = page?.videos?.firstOrNull()?.duration
        // For example, a 15000 ms video gives 150 ticks, a page with no video duration gives 60,
        // and a 50 ms video gives 0, which is raised to 1.
        return ((videoMillis ?: PAGE_MILLIS) / TICK_MILLIS).toInt().coerceAtLeast(1)
    }

    private fun onTick() {
        // While paused, loading or empty, the timeline keeps its value.
        if (isPaused || !isLoaded || stories.isEmpty()) return
        timelineValue++
        viewState.setTimelineValue(timelineValue)
        // Reaching the page's maximum resets the count and asks the view to advance on its own.
        if (timelineValue >= maxValue()) {
            timelineValue = 0
            viewState.showNextCardAuto()
        }
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    companion object {
        private const val TICK_MILLIS = 100L
        private const val PAGE_MILLIS = 6000L
    }
}

/*
 * Drives a video category screen: on first attach it binds the category header and fetches the
 * first page, then appends further pages as the list is scrolled, using the count of videos
 * already loaded as the offset. The flags isLoading, isError and canLoadMore gate loadMore, so
 * only one request runs at a time, a failed page stops paging until retry, and a short page ends
 * it. Tapping a video logs the click and opens that video's lesson screen.
 */
package com.velbeno.selfstudy_video.ui.category

import com.velbeno.selfstudy_video.domain.SelfStudyVideoParam
import com.velbeno.selfstudy_video.ui.adapter.VideoCategoryUI
import com.velbeno.selfstudy_video.ui.adapter.VideoItemUI
import com.velbeno.selfstudy_video.ui.lesson.SelfStudyStartLessonScreen
import com.velbeno.selfstudy_video.ui.showcase.SelfStudyVideoUseCase
import com.velbeno.selfstudy_video.util.analytics.SelfStudyVideoAnalytics
import javax.inject.Inject
import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.syncable.ShimmerPlaceholder

class SelfStudyVideoCategoryPresenter @Inject constructor(
    private val selfStudyVideoUseCase: SelfStudyVideoUseCase,
    private val category: VideoCategoryUI,
    private val router: MvpRouter,
    private val analytics: SelfStudyVideoAnalytics
) : MvpBasePresenter<SelfStudyVideoCategoryView>() {

    /**
     * Set only by a failed page load and cleared by retry; while it is true, loadMore does
     * nothing.
     */
    private var isError = false
    private var isLoading = false
    private val videos = mutableListOf<VideoItemUI>()
    private var canLoadMore = true
    /**
     * Nine placeholders are rendered as the whole list while the first page loads.
     */
    private val shimmers = listOf(
        ShimmerPlaceholder,
        ShimmerPlaceholder,
        ShimmerPlaceholder,
        ShimmerPlaceholder,
        ShimmerPlaceholder,
        ShimmerPlaceholder,
        ShimmerPlaceholder,
        ShimmerPlaceholder,
        ShimmerPlaceholder
    )

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.bindCategory(category)
        loadCategory()
    }

    fun loadCategory() {
        // Offset 0 asks for the first page, and the shimmer list replaces the content as soon as
        // the request is subscribed.
        val request = selfStudyVideoUseCase.getCategory(category.id, category.type, 0)
            .doOnSubscribe {
                isLoading = true
                viewState.render(shimmers)
            }
        subscribeToSilence(request) {
            onValue { view, items ->
                videos.addAll(items.orEmpty())
                view.render(videos)
                isLoading = false
                // a full page of 20 means more videos may follow
                canLoadMore = items.orEmpty().size == SelfStudyVideoCategoryFragment.VIDEOS_LIMIT
            }
            // A first-page failure replaces the content with an error state instead of a footer,
            // and it leaves isError unset, so it does not block loadMore.
            onError { view, throwable ->
                skipDefaultHandle()
                view.showError(throwable)
                isLoading = false
            }
        }
    }

    fun loadMore() {
        if (!canLoadMore || isLoading || isError) return
        // The offset is the number of videos already held, so after 40 are loaded the next page
        // starts at 40.
        val request = selfStudyVideoUseCase.getCategory(category.id, category.type, videos.size)
            .doOnSubscribe {
                // This appends a Loading footer to a new list, and videos itself stays unchanged
                // until the page arrives.
                viewState.render(videos + Loading)
                isLoading = true
            }
        subscribeToSilence(request) {
            onValue { view, items ->
                videos.addAll(items.orEmpty())
                view.render(videos)
                isLoading = false
                // a full page of 20 means more videos may follow
                canLoadMore = items.orEmpty().size == SelfStudyVideoCategoryFragment.VIDEOS_LIMIT
            }
            onError { view, _ ->
                skipDefaultHandle()
                view.render(videos + Error)
                isLoading = false
                isError = true
            }
        }
    }

    fun retry() {
        isError = false
        loadMore()
    }

    fun goToLesson(videoItemUI: VideoItemUI) {
        analytics.onLessonClicked(videoItemUI.id, "category")
        router.navigateTo(
            SelfStudyStartLessonScreen(
                SelfStudyVideoParam(
                    videoItemUI,
                    category
                )
            )
        )
    }
}

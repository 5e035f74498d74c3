/*
 * Loads self-study practices page by page through the use case, turns each response into view
 * items with the mapper and renders them on the Moxy view state. Paging state in nextPage, hasMore
 * and isLoading is shared by the first load, pagination and a full refresh. The first attach loads
 * page 1, and the next attach after a practice opens the stories screen reloads every item loaded
 * so far in one request from page 1. A failed pagination request renders an error item after the
 * existing items; other failures go to showError.
 */
package velbeno.words.selfstudy_practice.ui.practices

import javax.inject.Inject

import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.words.core.data.debug.CoreDebugSettings
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.syncable.ShimmerPlaceholder
import velbeno.words.selfstudy_practice.data.debug.debugPractices
import velbeno.words.selfstudy_practice.data.models.ui.Practice
import velbeno.words.selfstudy_practice.domain.usecases.SelfStudyPracticesUseCase
import velbeno.words.selfstudy_practice.ui.no_topic.SelfStudyNoTopicScreen
import velbeno.words.selfstudy_practice.ui.stories.SelfStudyStoriesScreen

private const val PRACTICES_PER_PAGE = 20

class SelfStudyPracticesPresenter @Inject constructor(
        private val practicesUseCase: SelfStudyPracticesUseCase,
        private val debugSettings: CoreDebugSettings,
        private val router: MvpRouter,
        private val mapper: PracticesMapper
) : MvpBasePresenter<SelfStudyPracticesView>() {

    /**
     * Current view items, passed to the mapper with each response; inside the onValue lambdas the
     * name refers to the mapped result instead.
     */
    private val practices = mutableListOf<Any>()

    /**
     * Next page to request; it advances only after a successful page, so a failed page is
     * requested again.
     */
    private var nextPage = 1
    /**
     * Becomes false when a response has no pagination info or reports no more pages, which stops
     * loadPractices.
     */
    private var hasMore = true
    /**
     * Set when a request is subscribed and cleared in both callbacks, so loads and refreshes do
     * not overlap.
     */
    private var isLoading = false

    private var wasNavigatedToNextScreen = false // practices are reloaded when the view is attached again



    override fun attachView(view: SelfStudyPracticesView) {
        super.attachView(view)
        if (practices.isEmpty()) {
            loadPractices()
        } else {
            if (wasNavigatedToNextScreen) { // update practices if we were navigated to next screen
                updateAllPractices()
                wasNavigatedToNextScreen = false
            }
        }
    }

    fun loadPractices(isPagination: Boolean = false) {
        // Returns while a page is in flight or after the last page, so repeated scroll events do
        // not request the same page twice.
        if (!hasMore || isLoading)
            return

        practicesUseCase
                .getPractices(nextPage, PRACTICES_PER_PAGE)
                .doOnSubscribe {
                    // Shimmer rows appear only for the first page; (0..10) is inclusive, giving 11
                    // placeholders.
                    if (nextPage == 1) {
                        viewState.render((0..10).map { ShimmerPlaceholder })
                    }
                    isLoading = true
                }
                .doOnSuccess { resp ->
                    nextPage++
                    hasMore = resp.pagination?.hasMore ?: false
                }
                .map { resp ->
                    mapper.mapToModelsForView(resp.data, practices, hasMore)
                }
                .subscribeToSilence {
                    onValue { view, practices ->
                        isLoading = false
                        if (debugSettings.useDebugData) {
                            view.render(debugPractices)
                        } else {
                            view.render(practices)
                        }
                    }
                    onError { view, throwable ->
                        isLoading = false
                        if (isPagination) {
                            view.render(mapper.mapToPaginationError(this@SelfStudyPracticesPresenter.practices))
                        } else {
                            skipDefaultHandle()
                            view.showError(throwable)
                        }
                    }
                }
    }

    fun onPracticeClicked(practice: Practice) {
        wasNavigatedToNextScreen = true
        router.navigateTo(SelfStudyStoriesScreen(practice))
    }

    fun onPaginationErrorClicked() {
        loadPractices(true)
    }

    fun onNoTopicClicked() {
        router.openDialog(SelfStudyNoTopicScreen())
    }

    private fun updateAllPractices() {
        if (isLoading) {
            return
        }
        isLoading = true

        // With more pages the last item is the pagination row, so 21 items reload as 20 practices,
        // while 35 items with no more pages reload as 35. nextPage is left unchanged, so paging
        // continues after the refreshed range.
        val limit = if (hasMore)
            practices.size - 1 // last item is the pagination item
        else
            practices.size

        practices.clear()

        practicesUseCase
                .getPractices(1, limit)
                .map { resp ->
                    mapper.mapToModelsForView(resp.data, practices, hasMore)
                }
                .subscribeToSilence {
                    onValue { view, practices ->
                        isLoading = false
                        if (debugSettings.useDebugData) {
                            view.render(debugPractices)
                        } else {
                            view.render(practices)
                        }
                    }
                    onError { view, throwable ->
                        isLoading = false
                        // The list was emptied above, so paging starts again from the first page.
                        nextPage = 1
                        hasMore = true
                        skipDefaultHandle()
                        view.showError(throwable)
                    }
                }
    }
}

/*
 * Every load goes through load(): it runs on the io scheduler, pushes true and then false to
 * loadingState, and sends failures to errors. observeLessons combines the two stored lists and
 * starts a refresh when subscribed, so the stored lists show first and fresh ones follow as loads
 * write them. onRefresh rewrites the first pages. The load-more methods append the next page after
 * the stored items.
 */
package velbeno.words.homework.domain

import com.f2prateek.rx.preferences2.Preference
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import velbeno.words.core.data.model.homework.HomeworkEntityPair
import velbeno.words.core.data.model.homework.HomeworkSource
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider
import velbeno.words.homework.data.model.network.VimboxHomeworkResponse
import velbeno.words.homework.data.preferences.HomeworkPreferences
import velbeno.words.homework.domain.offline.HomeworkResourceRepository
import velbeno.words.homework.domain.offline.OfflineCacheManager

/**
 * The lists live in the homework preferences, so the tab shows the last ones at once; each load
 * writes its result there. The lesson rooms' list goes through the offline cache, the e-books'
 * one (only while e-books are on) straight to the server.
 */
class HomeworkShowcaseInteractorImpl @Inject constructor(
    private val api: HomeworkApi,
    private val homeworkRepository: HomeworkResourceRepository,
    private val userPreferences: HomeworkPreferences,
    private val featureControlProvider: FeatureControlProvider,
    private val storeUseCase: HomeworkLoadAndStoreUseCase,
    private val offlineCacheManager: OfflineCacheManager
) : HomeworkShowcaseInteractor {

    /**
     * Starts at false, so a new subscriber sees the current state at once.
     */
    private val loadingState = BehaviorSubject.createDefault(false)
    /**
     * Only failures that happen after subscribing reach an observer.
     */
    private val errors = PublishSubject.create<Throwable>()

    /**
     * Each new subscription starts another refresh.
     */
    override fun observeLessons(): Observable<Pair<HomeworkEntityPair, HomeworkEntityPair>> =
        Observables.combineLatest(
            userPreferences.vimboxHomeLessons.asObservable(),
            userPreferences.ebookHomeLessons.asObservable()
        ).doOnSubscribe { onRefresh() }

    override fun observeLoadingState(): Observable<Boolean> = loadingState

    override fun observeThrowable(): Observable<Throwable> = errors

    /** The first pages anew; a new list of homework is then cached for offline use. */
    override fun onRefresh() {
        // The true flag with offset 0 lets the repository keep this first page offline. When the
        // Maybe is empty, toSingle fails, and the failure goes to errors.
        val vimbox = homeworkRepository.getHomeworkList(storeUseCase.limit, 0, true)
            .toSingle()
            .map { it.toHomeworkEntityPair(HomeworkSource.VIMBOX) }
            .doOnSuccess {
                userPreferences.vimboxHomeLessons.set(it)
                // The cache sync is enqueued with a one-second delay, and only after a successful
                // load.
                offlineCacheManager.enqueueCacheSynchronization(1L)
            }
            .ignoreElement()
        // With e-books off, nothing is loaded and the stored e-book list stays as it was.
        val ebook = if (featureControlProvider.isEbookEnabled()) {
            storeUseCase.getAndStore(userPreferences.ebookHomeLessons) { api.getEbookHomework(it, 0) }.ignoreElement()
        } else {
            Completable.complete()
        }
        // andThen starts the e-book load only after the lesson-room load succeeds, so a failure
        // there skips the e-book load.
        load(vimbox.andThen(ebook))
    }

    override fun onLoadMoreVimbox() {
        // The false flag means later pages are not kept offline.
        loadMore(userPreferences.vimboxHomeLessons, HomeworkSource.VIMBOX) { limit, offset ->
            homeworkRepository.getHomeworkList(limit, offset, false).toSingle()
        }
    }

    override fun onLoadMoreEbook() {
        loadMore(userPreferences.ebookHomeLessons, HomeworkSource.EBOOK) { limit, offset ->
            api.getEbookHomework(limit, offset)
        }
    }

    /** The next page is added to the stored list. */
    private fun loadMore(
        preference: Preference<HomeworkEntityPair>,
        source: HomeworkSource,
        loadPage: (limit: Int, offset: Int) -> Single<VimboxHomeworkResponse>
    ) {
        // The offset is the count already stored; e.g. with 10 items shown, a page of limit items
        // is asked from offset 10. It is appended, and hasMore comes from the new page.
        val shown = preference.get()
        load(loadPage(storeUseCase.limit, shown.items.size)
            .map { it.toHomeworkEntityPair(source) }
            .doOnSuccess { preference.set(HomeworkEntityPair(shown.items + it.items, it.hasMore)) }
            .ignoreElement())
    }

    /**
     * doFinally resets loadingState on both success and error.
     */
    private fun load(completable: Completable) {
        completable
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { loadingState.onNext(true) }
            .doFinally { loadingState.onNext(false) }
            .subscribe({}, { errors.onNext(it) })
    }
}

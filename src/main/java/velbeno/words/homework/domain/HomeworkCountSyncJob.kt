/*
 * Refreshes the new-homework count, then caches the steps of the first unfinished homework for a
 * home-screen block. The platform check and the count update run first, with their errors
 * swallowed. Only after that is the homework list loaded. The first not-done item in the merged
 * list has its lesson details fetched and stored with it. Any failure stores a placeholder
 * instead.
 */
package velbeno.words.homework.domain

import com.velbeno.vimbox_hw.domain.PlatformCheckUsecase
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import velbeno.words.core.data.model.homework.HomeworkEntity
import velbeno.words.core.data.model.homework.HomeworkProgressState
import velbeno.words.core.data.model.homework.HomeworkSource
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider
import velbeno.words.homework.data.preferences.HomeworkPreferences
import velbeno.words.homework.domain.offline.HomeworkResourceRepository
import velbeno.words.homework.ui.unwidget.HomeworkBlockInfo
import velbeno.words.sync_api.domain.sync.BaseCategorySyncJob

class HomeworkCountSyncJob @Inject constructor(
    private val newHomeworkCountInteractor: NewHomeworkCountInteractor,
    private val homeworkPreferences: HomeworkPreferences,
    private val homeworkResourceRepository: HomeworkResourceRepository,
    private val api: HomeworkApi,
    private val storeUseCase: HomeworkLoadAndStoreUseCase,
    val featureControlProvider: FeatureControlProvider,
    private val platformCheckUsecase: PlatformCheckUsecase
) : BaseCategorySyncJob<HomeworkCountSyncCategory>() {

    override val category = HomeworkCountSyncCategory

    /**
     * The platform check is subscribed on the IO scheduler. The count update only starts once that
     * check completes or fails.
     */
    override fun createSyncCompletable(): Completable =
        platformCheckUsecase()
            .onErrorComplete()
            .subscribeOn(Schedulers.io())
            .andThen(
                newHomeworkCountInteractor.requestUpdate()
                    .onErrorComplete()
                    .concatWith(getSteps())
            )

    /**
     * Vimbox items come first in the merged list, so an unfinished Vimbox lesson is picked before
     * any ebook lesson.
     */
    private fun getSteps(): Completable =
        homeworkResourceRepository.getHomeworkList(storeUseCase.limit, 0, true)
            .toSingle()
            .map { it.toHomeworkEntityPair(HomeworkSource.VIMBOX) }
            .map { it.items }
            .run {
                // With ebooks enabled, both lists must succeed, because zipWith fails if either
                // source fails. The ebook list goes through storeUseCase.getAndStore with the
                // ebook preference.
                if (featureControlProvider.isEbookEnabled()) {
                    zipWith(
                        storeUseCase.getAndStore(
                            homeworkPreferences.ebookHomeLessons
                        ) { api.getEbookHomework(it, 0) }
                            .map { it.items }
                    ) { vimboxHomeLessons, ebookHomeLessons -> vimboxHomeLessons + ebookHomeLessons }
                } else {
                    this
                }
            }
            .map { items ->
                val lastHomework = items.firstOrNull { it.state != HomeworkProgressState.DONE }
                // Example: three items that are all DONE throw AllDoneException. One DONE item
                // followed by one in any other state picks the second.
                if (lastHomework == null && items.isNotEmpty()) throw AllDoneException
                // an empty list fails the chain without marking everything as done
                lastHomework!!
            }
            .flatMapCompletable { lastHomework ->
                homeworkResourceRepository.getHomework(lastHomework.lessonId!!, lastHomework.lessonRevId!!)
                    .doOnSuccess { response ->
                        homeworkPreferences.stepsForLastUnfinishedHomework.set(
                            HomeworkBlockInfo(lastHomework, response)
                        )
                    }.ignoreElement()
            }
            .doOnError {
                // AllDoneException stores an entity with an empty id to mean every homework is
                // done. Any other error stores a default block info.
                homeworkPreferences.stepsForLastUnfinishedHomework.set(
                    if (it is AllDoneException) HomeworkBlockInfo(HomeworkEntity("", null, null)) else HomeworkBlockInfo()
                )
            }
            .onErrorComplete()

    /**
     * A singleton exception used only as a signal from the map step to doOnError.
     */
    internal object AllDoneException : Exception()
}

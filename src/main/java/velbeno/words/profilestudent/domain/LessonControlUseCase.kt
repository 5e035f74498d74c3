/*
 * Sends lesson and study-state requests for a student's products, then re-syncs the products
 * category so the cached product info reflects the change. A shared failure flag links the three
 * actions: once any request has failed, each method skips the server call and only re-syncs.
 * Returning to studying also polls the cached product status and repeats the sync while the
 * product still reads as on vacation.
 */
package velbeno.words.profilestudent.domain

import io.reactivex.Completable
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import velbeno.words.core.data.model.userschoolinfo.MultiProductStatus
import velbeno.words.profilestudent.data.model.lessons.ApiCancelLessonInfo
import velbeno.words.profilestudent.data.model.lessons.ContinueStudyingRequest
import velbeno.words.profilestudent.data.network.ProfileStudentApi
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase
import velbeno.words.profilestudent.domain.sync.ProductsSyncCategory
import velbeno.words.sync_api.domain.CategorySyncManager
import velbeno.words.sync_api.ext.subscribeToCategoryWithStartSync

class LessonControlUseCase @Inject constructor(
    private val syncManager: CategorySyncManager,
    private val profileStudentApi: ProfileStudentApi,
    private val productsInfoUseCase: SchoolProductsInfoUseCase
) {

    /**
     * Set when any of the three API requests errors; nothing in this class clears it once it is
     * set.
     */
    private var updateProfileFail = false

    fun continueLearning(productId: Long): Completable {
        return when {
            updateProfileFail -> syncManager.subscribeToCategoryWithStartSync(ProductsSyncCategory, true)
            else -> {
                profileStudentApi.returnToStudying(ContinueStudyingRequest(productId))
                    .doOnError { updateProfileFail = true }
                    .delay(RETURN_TO_STUDYING_DELAY, TimeUnit.SECONDS)
                    .andThen(
                        syncManager.subscribeToCategoryWithStartSync(ProductsSyncCategory, true)
                            // Re-sync while the product is still on vacation, up to a limited number of tries
                            .repeatWhen { completable ->
                                var repeatCount = 0
                                var needDelay = false
                                completable.takeWhile {
                                    // Repeats only while the product is still Vacation and the
                                    // incremented count hasn't reached RETURN_TO_STUDYING_TRIES;
                                    // the count rises only when the status is Vacation. If the
                                    // status stays Vacation, successive completions give counts 1,
                                    // 2 and 3, so the sync runs three times, each repeat after a
                                    // 3-second timer.
                                    needDelay = !(getProductStatus(productId) != MultiProductStatus.Vacation
                                            || ++repeatCount == RETURN_TO_STUDYING_TRIES)
                                    needDelay
                                }.concatMap { Flowable.timer(RETURN_TO_STUDYING_DELAY, TimeUnit.SECONDS) }
                            }
                    )
            }
        }
    }

    /**
     * Reads the status from cached user info; a product missing from the cache counts as Vacation,
     * so continueLearning keeps retrying for it.
     */
    internal fun getProductStatus(productId: Long): MultiProductStatus {
        return productsInfoUseCase
            .velbenoUserInfoV2FromCache()
            .products
            .firstOrNull { it.id == productId }
            ?.status
            ?: MultiProductStatus.Vacation
    }

    fun cancelShiftLesson(productId: Long): Completable {

        // Id of the product's next lesson from cached user info, with an empty fallback when the
        // product or its next lesson is absent.
        val lessonId = productsInfoUseCase
                .velbenoUserInfoV2FromCache()
                .products.firstOrNull { it.id == productId }
                ?.lessons?.nextLessonInfo?.id
                ?: ""

        if (updateProfileFail) {
            return syncManager.subscribeToCategoryWithStartSync(ProductsSyncCategory, true)
        } else {
            updateProfileFail = false
            return profileStudentApi.removeRescheduleLessonRequests(lessonId)
                .doOnError { updateProfileFail = true }
                .andThen(
                    syncManager.subscribeToCategoryWithStartSync(ProductsSyncCategory, true)
                )
        }
    }

    fun cancelLesson(free: Boolean, reason: String, lessonId: String): Completable {
        return when {
            updateProfileFail -> syncManager.subscribeToCategoryWithStartSync(ProductsSyncCategory, true)
            else -> {
                updateProfileFail = false
                profileStudentApi
                    .cancelLesson(
                        lessonId,
                        ApiCancelLessonInfo(
                            cancellationFree = free,
                            reason = reason
                        )
                    )
                    .doOnError { updateProfileFail = true }
                    .andThen(
                        Completable.defer {
                            // defer calls subscribeToCategoryWithStartSync only once the cancel
                            // request completes, not while the chain is assembled as in the other
                            // two methods.
                            syncManager.subscribeToCategoryWithStartSync(ProductsSyncCategory, true)
                        }
                    )
            }
        }
    }


    companion object {
        /**
         * Seconds waited before the first sync after the request and between repeats in
         * continueLearning.
         */
        const val RETURN_TO_STUDYING_DELAY = 3L
        const val RETURN_TO_STUDYING_TRIES = 3
    }
}

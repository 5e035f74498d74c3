/*
 * Supplies the self-study lesson list through BaseSyncDataUseCase, with CourseContentStore as its
 * cache. The cache stream maps each update from the store into its safe lesson list. The lessons
 * stored at the moment, with null entries removed, are handed to startWithNotNull ahead of those
 * updates.
 */
package velbeno.words.selfstudy.domain.sync

import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.core.util.ext.startWithNotNull
import velbeno.words.selfstudy.data.model.lesson.Lesson
import velbeno.words.selfstudy.data.preferences.CourseContentStore
import velbeno.words.sync_api.domain.CategorySyncManager
import velbeno.words.sync_api.domain.SyncCategory
import velbeno.words.sync_api.domain.syncdata.BaseSyncDataUseCase

class GetLessonBlockUseCase @Inject constructor(
    private val courseContentStore: CourseContentStore,
    syncManager: CategorySyncManager
) : BaseSyncDataUseCase<List<Lesson>>(syncManager) {

    override fun getCategory(): SyncCategory = SelfStudySyncCategory

    /**
     * The cache counts as present whenever a lessons list is stored, even an empty one.
     */
    override fun hasCache(): Boolean = courseContentStore.data?.lessons != null

    override fun createCacheObservable(): Observable<List<Lesson>> {
        return courseContentStore.subscription()
            .map { data ->
                return@map data.safeLessons()
            }
            .startWithNotNull { courseContentStore.data?.lessons?.filterNotNull() }
    }
}

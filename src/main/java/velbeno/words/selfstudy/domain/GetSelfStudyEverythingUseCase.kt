/*
 * Runs the whole self-study startup load. It first resolves the course level, then either stores a
 * placeholder or loads states and content in parallel. Image caching starts only after the content
 * step completes.
 */
package velbeno.words.selfstudy.domain

import io.reactivex.Completable

import javax.inject.Inject

import velbeno.words.core.di.FeatureScope
import velbeno.words.selfstudy.data.model.lesson.Lesson
import velbeno.words.selfstudy.data.model.network.SelfStudyContent
import velbeno.words.selfstudy.data.preferences.CourseContentStore
import velbeno.words.selfstudy.domain.courselevel.LoadCourseLevelUseCase

@FeatureScope
class GetSelfStudyEverythingUseCase @Inject constructor(
    private val loadCourseLevelUseCase: LoadCourseLevelUseCase,
    private val getAllSelfStudyStatesUseCase: GetAllSelfStudyStatesUseCase,
    private val getContentAndSaveLocallyUseCase: GetContentAndSaveLocallyUseCase,
    private val cacheContentImagesLocallyUseCase: CacheContentImagesLocallyUseCase,
    private val courseContentStore: CourseContentStore
) {

    fun loadEverything(): Completable {

        // Nothing else starts until the level result arrives, because that result decides between
        // the placeholder and the full load.
        return loadCourseLevelUseCase.loadCourseLevel()
            .flatMapCompletable {
                // Without a chosen level, the store holds one placeholder lesson, and nothing else
                // is loaded.
                if (it == LoadCourseLevelUseCase.Result.NeedInitialCourseLevelSelection) {
                    courseContentStore.data = SelfStudyContent(
                        mutableListOf(Lesson.needInitialCourseLevelSelectionDummyLesson),
                        name = null,
                        version = null
                    )
                    return@flatMapCompletable Completable.complete()
                }
                // States and content run at the same time, and an error from either one fails the
                // whole load. A failed content download does not count here, because the content
                // use case already turns it into completion.
                return@flatMapCompletable Completable.mergeArray(
                    getAllSelfStudyStatesUseCase.loadStates(),
                    getContentAndSaveLocallyUseCase.getCompletable()
                        .andThen(checkLoadNeeded())
                )
            }
    }

    private fun checkLoadNeeded(): Completable {
        return cacheContentImagesLocallyUseCase.fetch(true)
    }
}

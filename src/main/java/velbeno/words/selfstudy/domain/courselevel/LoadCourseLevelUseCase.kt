/*
 * Turns the user's course level into a Result telling the caller to proceed, to ask for a first
 * level, or to force a sync. The public loadCourseLevel emits Ok at once without any network call.
 * getCourseLevel fetches the server level and stores it in preferences. sendCourseLevel posts a
 * level and stores it locally only after a successful response.
 */
package velbeno.words.selfstudy.domain.courselevel

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import velbeno.words.selfstudy.data.model.network.CourseLevelDto
import velbeno.words.selfstudy.data.network.SelfStudyApi
import velbeno.words.selfstudy.data.preferences.SelfStudyPreferences

class LoadCourseLevelUseCase @Inject constructor(
        private val prefs: SelfStudyPreferences,
        private val api: SelfStudyApi
) {

    /**
     * Ok means the stored and server levels agree; NeedInitialCourseLevelSelection means the
     * server has no level yet; NeedForceSync means the level is new or changed.
     */
    sealed class Result {
        object NeedInitialCourseLevelSelection: Result()
        object NeedForceSync: Result()
        object Ok: Result()
    }

    fun loadCourseLevel(): Single<Result> {
        return Single.just<Result>(Result.Ok)
    }

    private fun getCourseLevel(): Single<Result> {
        return api.getCourseLevel()
                .flatMap { response ->
                    if (!response.isSuccessful) {
                        Single.error<Result>(Exception(response.toString()))
                    } else {
                        val body = response.body()
                        // A successful response with no body fails the Single instead of emitting
                        // a Result.
                        if (body == null) {
                            Single.error(Exception("Body must be not null: $response"))
                        } else if (body.level == null) {
                            Single.just(Result.NeedInitialCourseLevelSelection)
                        } else {
                            val oldCourseLevel = prefs.getCurrentCourseLevel()
                            prefs.putCurrentCourseLevel(response.body())
                            if (oldCourseLevel != null && oldCourseLevel.level == body.level) {
                                Single.just(Result.Ok)
                            } else {
                                Single.just(Result.NeedForceSync)
                            }
                        }
                    }
                }
    }

    private fun sendCourseLevel(courseLevelDto: CourseLevelDto): Completable {
        return api.sendCourseLevel(courseLevelDto)
                .flatMapCompletable { response ->
                    if (!response.isSuccessful) {
                        // On failure the HTTP message becomes the error and preferences keep their
                        // previous level.
                        Completable.error(Exception(response.message()))
                    } else {
                        prefs.putCurrentCourseLevel(courseLevelDto)
                        Completable.complete()
                    }
                }
    }

}

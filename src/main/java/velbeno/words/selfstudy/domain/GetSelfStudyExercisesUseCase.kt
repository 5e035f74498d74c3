/*
 * Fetches the exercises for one self-study session from the API and exposes the call as an
 * invokable use case.
 */
package velbeno.words.selfstudy.domain

import io.reactivex.Single

import javax.inject.Inject

import velbeno.words.selfstudy.data.model.network.SelfStudyResponse
import velbeno.words.selfstudy.data.network.SelfStudyApi

class GetSelfStudyExercisesUseCase @Inject constructor(
        private val api: SelfStudyApi
) {

    operator fun invoke(sessionId: Int): Single<SelfStudyResponse> {
        return api.getSelfStudyExercises(sessionId)
    }

}

/*
 * Starts a self-study lesson through the API and reshapes the response into the homework model.
 * Each returned step becomes a plan entry with its completeness, score and id, and the room hash
 * passes through unchanged.
 */
package velbeno.words.selfstudy_practice.domain.usecases

import com.velbeno.vimbox_hw.data.model.Plan
import com.velbeno.vimbox_hw.data.model.StartHomeWorkResponse

import io.reactivex.Single

import javax.inject.Inject

import velbeno.words.selfstudy_practice.network.SelfStudyPracticeApi

class SelfStudyLessonUseCase @Inject constructor(
    private val api: SelfStudyPracticeApi
) {

    fun startLesson(lessonId: Long): Single<StartHomeWorkResponse> {
        return api.startLesson(lessonId).map {
            // Throws when the response has no data, so the Single fails with
            // IllegalArgumentException instead of emitting.
            val data = requireNotNull(it.data)
            val steps = data.steps.map { step ->
                Plan(
                    completeness = step.completeness,
                    score = step.score,
                    stepUUID = step.id
                )
            }
            // The current step is the first in response order; with no steps it is an empty
            // string.
            StartHomeWorkResponse(
                plan = steps,
                roomHash = data.roomHash,
                currentStepUUID = steps.firstOrNull()?.stepUUID ?: ""
            )
        }

    }
}

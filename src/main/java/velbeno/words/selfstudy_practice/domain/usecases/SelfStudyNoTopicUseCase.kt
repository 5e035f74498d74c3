/*
 * Sends user suggestions to the API as Completables: a topic alone, or a topic tied to a practice.
 */
package velbeno.words.selfstudy_practice.domain.usecases

import io.reactivex.Completable

import javax.inject.Inject

import velbeno.words.selfstudy_practice.data.models.post.NoTopicRequest
import velbeno.words.selfstudy_practice.network.SelfStudyPracticeApi

class SelfStudyNoTopicUseCase @Inject constructor(
    private val api: SelfStudyPracticeApi
) {
    fun sendSuggestedTopic(topic: String): Completable {
        return api.sendSuggestedTopic(NoTopicRequest(topic))
    }

    /**
     * Uses the same request type as above, but with the practice id filled in.
     */
    fun sendSuggestedLesson(topic: String, practiceId: Long): Completable {
        return api.sendSuggestedLesson(NoTopicRequest(topic, practiceId))
    }
}

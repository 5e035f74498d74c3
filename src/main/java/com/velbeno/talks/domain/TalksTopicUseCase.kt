/*
 * Starts a Talks room in one of three ways: without a topic, with a chosen topic, or with a chosen
 * teacher. Each way records a start click in analytics. The analytics call runs while the Single
 * is being built, so it happens even if nobody subscribes or the request fails. For the teacher
 * variant, a busy-teacher error from the server becomes TeacherIsBusyException. retry passes a
 * room hash straight to the API.
 */
package com.velbeno.talks.domain

import com.velbeno.talks.data.TalksApi
import com.velbeno.talks.data.model.network.TalksCreateRoomRequest
import com.velbeno.talks.data.model.network.TalksCreateRoomResponse
import com.velbeno.talks.data.model.network.Topic
import io.reactivex.Single
import javax.inject.Inject
import velbeno.words.core.data.network.exceptions.ClientApiException

class TalksTopicUseCase @Inject constructor(
    private val talksApi: TalksApi,
    private val analytics: TalksAnalytics
) {

    operator fun invoke(): Single<TalksCreateRoomResponse> =
        talksApi.createTalksRoom().also { analytics.onTalksStartClicked() }

    operator fun invoke(topic: Topic): Single<TalksCreateRoomResponse> {
        // The request carries both the topic id and its title.
        val request = TalksCreateRoomRequest(topic.id, topic.title)
        return talksApi.createTalksRoomWithTopic(request)
            .also {
                analytics.onTalksStartClicked(
                    topicTitle = topic.title
                )
            }
    }

    operator fun invoke(teacherId: Int): Single<TalksCreateRoomResponse> = talksApi
        .createTalksRoomWithTopic(TalksCreateRoomRequest(selectedTeacherId = teacherId))
        .also { analytics.onTalksStartClicked(teacherId) }
        .onErrorResumeNext { throwable ->
            if ((throwable.cause as? ClientApiException)
                    ?.clientApiError
                    ?.errors
                    ?.any { it.errorKey == "selected_teacher_is_busy" } == true
            ) {
                Single.error<TalksCreateRoomResponse>(TeacherIsBusyException)
            } else {
                Single.error<TalksCreateRoomResponse>(throwable)
            }
        }

    fun retry(roomHash: String) = talksApi.retry(roomHash)

}

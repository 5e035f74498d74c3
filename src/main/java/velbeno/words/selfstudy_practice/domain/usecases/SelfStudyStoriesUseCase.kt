/*
 * Loads a story's lessons together with practices similar to it. Both endpoints are called with
 * the same id, and their results are combined into one pair once both finish.
 */
package velbeno.words.selfstudy_practice.domain.usecases

import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

import velbeno.words.selfstudy_practice.data.models.resp.PaginationResp
import velbeno.words.selfstudy_practice.data.models.resp.PracticeResp
import velbeno.words.selfstudy_practice.data.models.resp.PracticesResp
import velbeno.words.selfstudy_practice.data.models.resp.StoryResp
import velbeno.words.selfstudy_practice.network.SelfStudyPracticeApi

class SelfStudyStoriesUseCase @Inject constructor(
    private val api: SelfStudyPracticeApi
) {
    fun getStories(
        id: Long
    ): Single<Pair<List<StoryResp>, List<PracticeResp>>> {
        // A failed similar-practices call is replaced by an empty page, so only a failure of the
        // stories call fails the result.
        return api.getStories(id).zipWith(api.getSimilarPractices(id).onErrorReturn {
            PracticesResp(emptyList(), PaginationResp(false))
        }, BiFunction { story, practices ->
            (story.practice.lessons ?: emptyList()) to practices.data
        })
    }
}

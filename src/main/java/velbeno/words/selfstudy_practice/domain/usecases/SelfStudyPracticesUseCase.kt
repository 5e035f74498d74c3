/*
 * Passes the page number and page size straight to the API and returns its practices page
 * unchanged, with no caching, mapping or error handling added.
 */
package velbeno.words.selfstudy_practice.domain.usecases

import io.reactivex.Single

import javax.inject.Inject

import velbeno.words.selfstudy_practice.data.models.resp.PracticesResp
import velbeno.words.selfstudy_practice.network.SelfStudyPracticeApi

class SelfStudyPracticesUseCase @Inject constructor(
    private val api: SelfStudyPracticeApi
) {
    fun getPractices(page: Int, perPage: Int): Single<PracticesResp> {
        return api.getPractices(page, perPage)
    }
}

/*
 * Fetches a landing by its code straight from the API, with no caching or mapping in between.
 */
package velbeno.words.leadgeneration.domain

import io.reactivex.Single
import javax.inject.Inject
import velbeno.words.leadgeneration.data.model.network.LandingModel
import velbeno.words.leadgeneration.data.network.LeadgenApi

class RequestLandingUseCase @Inject constructor(private val api: LeadgenApi) {
    operator fun invoke(landingCode: String): Single<LandingModel> = api.requestLanding(landingCode)
}

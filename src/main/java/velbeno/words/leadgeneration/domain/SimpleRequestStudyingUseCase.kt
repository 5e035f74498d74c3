/*
 * Sends a bare study request built from a name and a phone, with no user ID. The phone passes
 * through the normalizer before ApiRequestStudying.forAword builds the body.
 */
package velbeno.words.leadgeneration.domain

import io.reactivex.Completable
import javax.inject.Inject
import velbeno.words.core.util.validation.PhoneNormalizer
import velbeno.words.leadgeneration.data.model.network.ApiRequestStudying
import velbeno.words.leadgeneration.data.network.LeadgenApi

class SimpleRequestStudyingUseCase @Inject constructor(
    private val api: LeadgenApi,
    private val phoneNormalizer: PhoneNormalizer
) {
    operator fun invoke(name: String, phone: String): Completable =
        api.requestStudying(ApiRequestStudying.forAword(name, phoneNormalizer.format(phone)))
}

/*
 * Returns AuthApi's family request as it is, with no mapping, so callers get the FamilyResponse or
 * the request's error.
 */
package velbeno.words.auth.domain.impersonation

import io.reactivex.Single

import javax.inject.Inject

import velbeno.words.auth.data.network.AuthApi
import velbeno.words.core.data.model.auth.FamilyResponse

/**
 * The members of the signed-in family account.
 */
class GetFamilyUseCase @Inject constructor(
    private val wordsApi: AuthApi
) {
    operator fun invoke(): Single<FamilyResponse> = wordsApi.getFamily()
}

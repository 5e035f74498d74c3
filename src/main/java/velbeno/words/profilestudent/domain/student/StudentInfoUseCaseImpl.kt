/*
 * Reads the referral from the cached school products on each call, so it shows what the last
 * products sync stored.
 */
package velbeno.words.profilestudent.domain.student

import javax.inject.Inject
import velbeno.words.core.data.model.userschoolinfo.ReferralInfo

class StudentInfoUseCaseImpl @Inject constructor(
    private val productsInfoUseCase: SchoolProductsInfoUseCase
) : StudentInfoUseCase {

    override fun getReferralInfo(): ReferralInfo = productsInfoUseCase.velbenoUserInfoV2FromCache().referral
}

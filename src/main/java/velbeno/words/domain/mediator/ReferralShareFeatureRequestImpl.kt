package velbeno.words.domain.mediator

import javax.inject.Inject

import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase
import velbeno.words.referral_share.ReferralShareFeatureRequest

class ReferralShareFeatureRequestImpl @Inject constructor(
    val productsInfoUseCase: SchoolProductsInfoUseCase
) : ReferralShareFeatureRequest {

    /**
     * Nothing is stored here; each call reads velbenoUserInfoV2FromCache again, so the code and
     * link reflect the current cached info.
     */
    override fun getReferralCode(): String {
        return productsInfoUseCase.velbenoUserInfoV2FromCache().referral.code
    }

    override fun getReferralLink(): String {
        return productsInfoUseCase.velbenoUserInfoV2FromCache().referral.link
    }
}

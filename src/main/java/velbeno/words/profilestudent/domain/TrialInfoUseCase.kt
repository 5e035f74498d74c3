/*
 * Works out a TrialInfo from the anonymity check, the stored subscription and the cached school
 * products. The subscription picks the branch: no stored value gives None, endless gives Endless,
 * and otherwise the expiry date compared with the current time gives Active or Ended.
 */
package velbeno.words.profilestudent.domain

import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import velbeno.words.profilecore.data.preferences.ProfileDevicePreference
import velbeno.words.profilecore.domain.VelbenoCheckAnonymousUseCase
import velbeno.words.profilestudent.data.model.domain.TrialInfo
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase

/**
 * The state of the user's trial of the training: none known yet, endless, running with the days
 * left, or ended.
 */
class TrialInfoUseCase @Inject constructor(
    private val checkAnonymousUseCase: VelbenoCheckAnonymousUseCase,
    private val subscriptionUseCase: SubscriptionDetailsUseCase,
    private val productsInfoUseCase: SchoolProductsInfoUseCase,
    private val devicePreference: ProfileDevicePreference
) {
    fun currentState(): TrialInfo {
        val isAnonymous = checkAnonymousUseCase()
        // The has-value check also starts a background load when nothing is stored, so a later
        // call may get past this line.
        if (!subscriptionUseCase.isSubscriptionEndlessHasValue()) return TrialInfo.None(isAnonymous)
        if (subscriptionUseCase.isSubscriptionEndless()) return TrialInfo.Endless(isAnonymous)

        val hasProducts = productsInfoUseCase.hasProducts()
        // The school product the trial belongs to, as the single-product views take it.
        val productId = productsInfoUseCase.velbenoUserInfoV2FromCache().legacyProduct?.id ?: NO_PRODUCT
        val millisLeft = subscriptionUseCase.getSubscriptionExpiredDate().time - Date().time
        return if (millisLeft > 0) {
            // Rounds part of a day up. For 25 hours left: (90 000 000 + 86 399 999) / 86 400 000 =
            // 2 days. One millisecond gives 1 day, and 0 or less goes to Ended.
            val daysLeft = ((millisLeft + TimeUnit.DAYS.toMillis(1) - 1) / TimeUnit.DAYS.toMillis(1)).toInt()
            TrialInfo.Active(hasProducts, daysLeft, isAnonymous, productId)
        } else {
            TrialInfo.Ended(hasProducts, isAnonymous, productId)
        }
    }

    companion object {
        /**
         * The product id used when the cached products have no legacy product.
         */
        private const val NO_PRODUCT = -1L
    }
}

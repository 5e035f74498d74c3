/*
 * Lists what the school payment feature needs from the host app: user state, cached or loaded
 * school product info, navigation to the support chat and to level selection, and server updates.
 * Reads with a Boolean, String or nullable result return directly. Loads and updates return an Rx
 * Maybe, Single or Completable for the caller to subscribe to.
 */
package velbeno.words.schoolpayment

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import velbeno.words.core.data.model.userschoolinfo.SchoolProductsInfo
import velbeno.words.schoolpayment.data.model.StudentProductInfo

interface SchoolPaymentFeatureRequest {
    fun isKid(): Boolean
    fun startSupportChat()
    /**
     * Returns null when nothing is cached. loadSchoolProductsInfo fetches the same type instead,
     * and as a Maybe it can complete without a value.
     */
    fun velbenoUserInfoV2FromCache(): SchoolProductsInfo?
    fun loadSchoolProductsInfo(): Maybe<SchoolProductsInfo>
    fun updateUserInfo(): Completable
    fun openSelectKnowledgeLevelScreen(productId: Long)
    fun userEmail(): String?
    fun loadUserProductInfoByStk(userId: Int, stk: String): Single<StudentProductInfo>
    fun requestTalksProduct(): Completable
}

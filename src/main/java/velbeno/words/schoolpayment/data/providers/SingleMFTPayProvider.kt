/*
 * Emits a MobileFlowType that was fixed at construction, without loading anything.
 */
package velbeno.words.schoolpayment.data.providers

import io.reactivex.Single
import javax.inject.Inject
import velbeno.words.core.data.model.userschoolinfo.MobileFlowType

class SingleMFTPayProvider @Inject constructor(
        private val selectedMobileFlowType: MobileFlowType
) : MFTPayProvider {
    /**
     * Every subscriber gets the same injected value at once.
     */
    override fun loadMobileFlowType(): Single<MobileFlowType> = Single.just(selectedMobileFlowType)
}

/*
 * Contract for loading a MobileFlowType as an Rx Single.
 */
package velbeno.words.schoolpayment.data.providers

import io.reactivex.Single
import velbeno.words.core.data.model.userschoolinfo.MobileFlowType

interface MFTPayProvider {
    fun loadMobileFlowType() : Single<MobileFlowType>
}

/*
 * Wraps the flow type read from the mobileServiceTypeKey JSON field and reports whether it is the
 * Premium case.
 */
package com.velbeno.vimbox_hw.data.model

import com.google.gson.annotations.SerializedName
import velbeno.words.core.data.model.userschoolinfo.MobileFlowType

data class MStkResponse(
    @SerializedName("mobileServiceTypeKey")
    val mSTK: MobileFlowType
) {
    fun isPremium(): Boolean {
        return mSTK is MobileFlowType.Premium
    }
}

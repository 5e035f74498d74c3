/*
 * Bundles a position id with source and target MobileFlowType values, compared by value.
 */
package velbeno.words.schoolpayment.data.model.network

import velbeno.words.core.data.model.userschoolinfo.MobileFlowType

data class DirectPaymentRequest(
        val positionId: Int,
        val mstkFrom: MobileFlowType,
        val mstkTo: MobileFlowType
)

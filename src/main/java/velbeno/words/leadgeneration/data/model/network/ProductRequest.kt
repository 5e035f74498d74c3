/*
 * Wraps a single MobileFlowType as the only field of a product request.
 */
package velbeno.words.leadgeneration.data.model.network

import velbeno.words.core.data.model.userschoolinfo.MobileFlowType

data class ProductRequest(
    val mobileServiceTypeKey: MobileFlowType
)

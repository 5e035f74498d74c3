package velbeno.words.schoolpayment.ui.widget.pay

import velbeno.words.core.data.model.userschoolinfo.MobileFlowType
import velbeno.words.schoolpayment.data.model.network.SchoolPrice
import velbeno.words.schoolpayment.data.model.ui.ProductOption

/** What a payment is for: the price chosen, the product it is paid on and the product's service type. */
data class SelectedPriceWithProduct(
    val schoolPrice: SchoolPrice,
    val productOption: ProductOption,
    val mobileFlowType: MobileFlowType
)

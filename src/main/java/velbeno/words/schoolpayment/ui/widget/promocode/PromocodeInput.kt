package velbeno.words.schoolpayment.ui.widget.promocode

import velbeno.words.schoolpayment.data.model.network.PromocodeActivationInfo

sealed class PromocodeInput {
    object ShowLoading : PromocodeInput()
    object HideLoading : PromocodeInput()
    /** The code the prices were loaded with, if any. */
    data class ShowActivatedPromocode(val info: PromocodeActivationInfo?) : PromocodeInput()
    object Unknown : PromocodeInput()
}

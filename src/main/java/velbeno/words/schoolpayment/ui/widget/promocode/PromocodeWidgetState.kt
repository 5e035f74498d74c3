/*
 * Every state the promo code widget can render; only Success carries data, the applied code shown
 * in the field.
 */
package velbeno.words.schoolpayment.ui.widget.promocode

sealed class PromocodeWidgetState {
    object Initial : PromocodeWidgetState()
    object Hidden : PromocodeWidgetState()
    object Active : PromocodeWidgetState()
    object Loading : PromocodeWidgetState()
    data class Success(val promocode: String) : PromocodeWidgetState()
    object Failed : PromocodeWidgetState()
}

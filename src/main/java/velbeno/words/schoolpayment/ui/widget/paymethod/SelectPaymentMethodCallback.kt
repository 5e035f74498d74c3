package velbeno.words.schoolpayment.ui.widget.paymethod

import velbeno.words.schoolpayment.data.model.ui.PaymentMethodOption

/**
 * Коллбэк выбора способа платежа
 */
interface SelectPaymentMethodCallback {

    /**
     * Выбрана опция оплаты
     * @param item опция оплаты
     */
    fun onPaymentOptionSelected(item: PaymentMethodOption)

    /**
     * Запрос на удаление карты
     *
     * @param item опция оплаты типа [PaymentMethodOption.UserCard]
     */
    fun requestCardDelete(item: PaymentMethodOption.UserCard)
}

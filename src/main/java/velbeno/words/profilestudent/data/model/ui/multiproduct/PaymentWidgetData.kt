package velbeno.words.profilestudent.data.model.ui.multiproduct

/**
 * Данные для виджета оплаты
 */
data class PaymentWidgetData(
        val balance: Int = 0
)

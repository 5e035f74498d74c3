package velbeno.words.schoolpayment.data.preferences

/**
 * Values survive app restarts. The SharedPreferences implementation returns -1 for keys never set.
 */
interface SchoolPaymentPreferences {

    /**
     * Предвыбранная цена
     */
    var selectedPrice: Int

    /**
     * Предвыбранный продукт
     */
    var preSelectedProductId: Long

    /**
     * Id расписания
     */
    var scheduleId: Long
}

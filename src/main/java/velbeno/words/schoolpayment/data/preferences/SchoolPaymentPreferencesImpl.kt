/*
 * Keeps three pre-selection values in a private SharedPreferences file, each exposed as a property
 * whose getter and setter go straight to a typed RxSharedPreferences Preference. A setter writes
 * the value as soon as it runs, and a value that was never set reads back as -1.
 */
package velbeno.words.schoolpayment.data.preferences

import android.content.Context
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import javax.inject.Inject

class SchoolPaymentPreferencesImpl @Inject constructor(
        context: Context
) : SchoolPaymentPreferences {

    /**
     * Must stay above the Preference fields, because Kotlin runs property initializers in
     * declaration order and each of those fields reads this one.
     */
    private val rxSharedPreferences: RxSharedPreferences = RxSharedPreferences
            .create(context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE))

    private val pricePref: Preference<Int> = rxSharedPreferences.getInteger(KEY_PRICE, -1)

    override var selectedPrice: Int
        get() = pricePref.get()
        set(selectedPrice) {
            pricePref.set(selectedPrice)
        }

    private val preSelectedPricePref: Preference<Long> = rxSharedPreferences.getLong(KEY_PRE_SELECTED_PRODUCT_ID, -1L)

    override var preSelectedProductId: Long
        get() = preSelectedPricePref.get()
        set(price) { preSelectedPricePref.set(price) }

    private val scheduleIdPref: Preference<Long> = rxSharedPreferences.getLong(KEY_SCHEDULE_ID, -1L)

    override var scheduleId: Long
        get() = scheduleIdPref.get()
        set(scheduleId) {
            scheduleIdPref.set(scheduleId)
        }

    companion object CONST {
        const val PREFS_NAME = "payment_prefs"
        private const val KEY_PRICE = "KEY_PRICE"

        /**
         * Key strings must stay unchanged, or values saved under the old key are no longer read
         * and the property falls back to -1.
         */
        private const val KEY_PRE_SELECTED_PRODUCT_ID = "KEY_preSelectedPrice"
        private const val KEY_SCHEDULE_ID = "KEY_расписание)"
    }
}

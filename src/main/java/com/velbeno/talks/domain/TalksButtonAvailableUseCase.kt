/*
 * Decides which state the Talks button shows, based on the configured working hours and the user's
 * Talks product. invoke maps each school-products emission to a button state through
 * getButtonState. getButtonState checks isOffline first, using the current hour in Moscow time,
 * and only then looks at the product and its balance. Working hours are read from preferences on
 * every access, so a changed setting applies to the next evaluation.
 */
package com.velbeno.talks.domain

import com.velbeno.talks.data.preferences.TalksPreferences
import com.velbeno.talks.TalksFeatureRequest
import com.velbeno.talks.ui.showcase.TalksButtonState
import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.core.data.model.userschoolinfo.ProductInfo
import velbeno.words.core.util.ext.datetime.asMoscowTime
import velbeno.words.core.util.ext.datetime.currentZonedDateTime

class TalksButtonAvailableUseCase @Inject constructor(
    private val talksPreferences: TalksPreferences,
    private val featureRequest: TalksFeatureRequest
) {

    private val workingHoursStart
        get() = talksPreferences.talksAvailability.get().workingHoursStart

    private val workingHoursEnd
        get() = talksPreferences.talksAvailability.get().workingHoursEnd

    private val currentHour
        get() = currentZonedDateTime().asMoscowTime().hour

    /**
     * Проверяет, закрыта ли сейчас запись на Talks (по московскому времени)
     */
    fun isOffline(): Boolean {
        return when {
            // A start after the end means the window wraps past midnight. For example, with start
            // 22 and end 6 the button is offline for hours 6 to 21 and online from 22 through 5.
            workingHoursStart > workingHoursEnd -> currentHour in workingHoursEnd until workingHoursStart
            // For example, with start 9 and end 21 the button is offline before 9 and from 21 on,
            // so the end hour is exclusive. Equal start and end hours fall to the else branch and
            // are never offline.
            workingHoursStart < workingHoursEnd ->
                currentHour < workingHoursStart || currentHour >= workingHoursEnd
            else -> false
        }
    }

    operator fun invoke(): Observable<TalksButtonState> =
        featureRequest.observeSchoolProductsInfo()
            .map { value ->
                val talksProduct = value.products.find { product -> product.isTalks }
                getButtonState(talksProduct)
            }

    /**
     * Кнопка блокируется, если запись на Talk'и сейчас закрыта
     * или у пользователя нет Talk'ов (нет продукта или закончился баланс)
     */
    fun getButtonState(talksProduct: ProductInfo?): TalksButtonState {
        return when {
            // Being offline takes precedence over the balance, so a user with Talks left still
            // gets the offline state outside working hours.
            isOffline() -> TalksButtonState.TalksOffline(
                talksPreferences.talksAvailability.get().startTimeStringFormat,
                talksPreferences.talksAvailability.get().endTimeStringFormat
            )
            // With no Talks product there is no product id to pass, so -1 is used instead.
            talksProduct == null -> TalksButtonState.TalksEmptyBalance(-1)
            talksProduct.balance.count > 0 -> TalksButtonState.TalksEnabled
            else -> TalksButtonState.TalksEmptyBalance(talksProduct.id)
        }
    }
}

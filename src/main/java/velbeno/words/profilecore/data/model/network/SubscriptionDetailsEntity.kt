/*
 * Models a subscription parsed from JSON, whose expiredAt key fills expiredDate.
 */
package velbeno.words.profilecore.data.model.network

import com.google.gson.annotations.SerializedName

import java.util.Date

data class SubscriptionDetailsEntity(
        @SerializedName(value = "expiredAt") var expiredDate: Date = Date(),
        var isEndless: Boolean = false,
        var type: String = TYPE_STANDARD
) {
    companion object {
        const val TYPE_STANDARD = "standard"
        const val TYPE_PREMIUM = "premium"
    }

    /**
     * True only for an endless premium subscription; an endless standard one gives false.
     */
    fun isMegaSubscription(): Boolean = isEndless && TYPE_PREMIUM == type
}

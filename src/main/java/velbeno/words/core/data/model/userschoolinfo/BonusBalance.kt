/*
 * Gson maps the bonus currency and amount from JSON; either stays null when its field is absent.
 */
package velbeno.words.core.data.model.userschoolinfo

import com.google.gson.annotations.SerializedName

data class BonusBalance(
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("balance")
    val balance: Double?
)

/*
 * Pairs a currency string with a Float value, each read from its matching JSON key.
 */
package velbeno.words.schoolpayment.data.model.network

import com.google.gson.annotations.SerializedName

data class Price(
        @SerializedName("currency") val currency: String,
        @SerializedName("value") val value: Float
)

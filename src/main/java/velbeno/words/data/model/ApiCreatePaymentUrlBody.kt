/*
 * Gson request body for creating a payment URL, holding a price id, a redirect URI and an optional
 * test outcome.
 */
package velbeno.words.data.model

import com.google.gson.annotations.SerializedName

class ApiCreatePaymentUrlBody(
    @SerializedName("priceId")
    private val priceId: Int,
    @SerializedName("redirectUri")
    private val redirectUri: String
) {

    @SerializedName("test")
    private var test: String? = null

    /**
     * Sets test to "success" or "fail"; the two-argument constructor leaves it null.
     */
    constructor(priceId: Int, redirectUri: String, success: Boolean) : this(priceId, redirectUri) {
        this.test = if (success) "success" else "fail"
    }
}

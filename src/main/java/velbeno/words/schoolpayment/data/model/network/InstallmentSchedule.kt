/*
 * Holds one installment's price, lesson count, due date, position identifiers and optional status.
 */
package velbeno.words.schoolpayment.data.model.network

import com.google.gson.annotations.SerializedName

import java.util.Date

data class InstallmentSchedule(
        @SerializedName("price") val price: Price,
        @SerializedName("lessonsCount") val lessonsCount: Int,
        @SerializedName("expectedPaymentDate") val expectedDate: Date,
        @SerializedName("positionUuid") val positionUuid: String,
        @SerializedName("positionId") val positionId: Int,
        @SerializedName("status") val status: String?
)

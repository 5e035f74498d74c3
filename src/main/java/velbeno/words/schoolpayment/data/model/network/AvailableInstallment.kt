/*
 * Gson-mapped offer of an installment plan, with its schedule id, stage schedule, lesson count,
 * total and monthly prices, and length in months.
 */
package velbeno.words.schoolpayment.data.model.network

import com.google.gson.annotations.SerializedName

data class AvailableInstallment(
    @SerializedName("scheduleId")
    val scheduleId: Long,
    @SerializedName("schedule")
    val schedule: List<InstallmentSchedule>,
    @SerializedName("totalLessonsCount")
    val totalLessonsCount: Int,
    @SerializedName("totalPrice")
    val totalPrice: Price,
    @SerializedName("periodInMonths")
    val periodInMonths: Int,
    @SerializedName("monthlyPrice")
    val monthlyPrice: Price
)

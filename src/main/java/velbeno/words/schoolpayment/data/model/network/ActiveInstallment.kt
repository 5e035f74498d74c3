/*
 * Gson-mapped description of a running installment plan: its schedule, paid and total stage
 * counters, the position for the next payment and its expected date, plus a derived overdue flag.
 */
package velbeno.words.schoolpayment.data.model.network

import com.google.gson.annotations.SerializedName
import java.util.Date
import velbeno.words.schoolpayment.ui.installment.info.schedule.table.PaymentStatus
import velbeno.words.schoolpayment.util.ext.toPaymentStatus

data class ActiveInstallment(
    @SerializedName("id")
    val id: Int,
    @SerializedName("schedule")
    val schedule: List<InstallmentSchedule>,
    @SerializedName("paymentAvailableAfterOverdueInDays")
    val paymentAvailableAfterOverdueInDays: Int,
    @SerializedName("paidStagesCount")
    val paidStagesCount: Int,
    @SerializedName("totalStagesCount")
    val totalStagesCount: Int,
    @SerializedName("positionIdForNextPayment")
    val positionIdForNextPayment: Int,
    @SerializedName("nextPaymentExpectedDate")
    val nextPaymentExpectedDate: Date
) {
    /**
     * True when at least one schedule entry's status maps to PaymentStatus.Expired, so an empty
     * schedule gives false; it is recomputed on each read, not stored.
     */
    val hasOverdue: Boolean
        get() = schedule.any { it.status.toPaymentStatus() == PaymentStatus.Expired }
}

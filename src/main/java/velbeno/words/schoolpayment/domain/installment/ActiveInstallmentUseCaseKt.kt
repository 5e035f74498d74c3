/*
 * Turns an active installment into a SchoolPrice for its next unpaid schedule entry, or null when
 * there is no installment, no schedule or no such entry.
 */
@file:JvmName("ActiveInstallmentUseCaseKt")

package velbeno.words.schoolpayment.domain.installment

import velbeno.words.schoolpayment.data.model.network.ActiveInstallment
import velbeno.words.schoolpayment.data.model.network.SchoolPrice
import velbeno.words.schoolpayment.data.model.network.SchoolPriceApi
import velbeno.words.schoolpayment.ui.installment.info.schedule.table.PaymentStatus
import velbeno.words.schoolpayment.util.ext.toPaymentStatus

fun ActiveInstallment?.toSchoolPrice(): SchoolPrice? {
    val installment = this ?: return null
    return installment
            .schedule
            ?.let { paySchedule ->
                // the first payment of the schedule that is not done yet
                val actualPos = paySchedule.firstOrNull { it.status?.toPaymentStatus() != PaymentStatus.Done } ?: return null
                // The position id comes from the installment's positionIdForNextPayment, not the
                // entry, and the entry's price value is passed twice.
                SchoolPriceApi(
                        actualPos.positionUuid,
                        installment.positionIdForNextPayment,
                        actualPos.price.value.toDouble(),
                        actualPos.price.value.toDouble(),
                        actualPos.price.currency,
                        actualPos.lessonsCount,
                        0,
                        null,
                        null,
                        0,
                        null,
                        null,
                        false
                )
            }
}
